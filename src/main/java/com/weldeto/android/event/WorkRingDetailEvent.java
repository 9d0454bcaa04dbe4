/*
 * Carries one WorkRingDetailEntity in a public field set by the constructor.
 */
package com.weldeto.android.event;

import com.weldeto.android.model.WorkRingDetailEntity;

public class WorkRingDetailEvent {

    public WorkRingDetailEntity entity;

    public WorkRingDetailEvent(WorkRingDetailEntity entity) {
        this.entity = entity;
    }
}
