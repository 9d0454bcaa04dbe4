/*
 * Carries any payload as Object; receivers must cast it themselves.
 */
package com.weldeto.android.event;

/**
 * 工作圈成功事件
 */
public class WorkRingSuccessEvent {

    public Object obj;

    public WorkRingSuccessEvent(Object obj) {
        this.obj = obj;
    }
}
