/*
 * Wraps one WorkRingResult set at construction and read back through getResult.
 */
package com.weldeto.android.event;

import com.weldeto.android.model.response.WorkRingResult;

/**
 * 工作圈 加载更多 事件推送
 */
public class PersonalWorkRingRefreshListEvent {

    private WorkRingResult result;

    /**
     * Null is stored without a check.
     */
    public PersonalWorkRingRefreshListEvent(WorkRingResult result) {
        this.result = result;
    }

    public WorkRingResult getResult() {
        return result;
    }
}
