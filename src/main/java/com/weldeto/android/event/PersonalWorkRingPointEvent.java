/*
 * Wraps a WorkRingDetailResult in a private field that only the getter exposes.
 */
package com.weldeto.android.event;

import com.weldeto.android.model.response.WorkRingDetailResult;

/**
 * 工作圈 点赞、评论 事件推送
 */
public class PersonalWorkRingPointEvent {

    /**
     * Not final, but no setter reassigns it after construction.
     */
    private WorkRingDetailResult result;

    public PersonalWorkRingPointEvent(WorkRingDetailResult result) {
        this.result = result;
    }

    public WorkRingDetailResult getResult() {
        return result;
    }
}
