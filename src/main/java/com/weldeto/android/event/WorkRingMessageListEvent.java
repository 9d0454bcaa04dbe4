/*
 * Wraps a WorkRingMessageEntityResult; the field is public, so both getResult and direct access
 * reach it.
 */
package com.weldeto.android.event;

import com.weldeto.android.model.response.WorkRingMessageEntityResult;

/**
 * 工作圈 点赞、评论 事件推送
 */
public class WorkRingMessageListEvent {

    public WorkRingMessageEntityResult result;

    public WorkRingMessageListEvent(WorkRingMessageEntityResult result) {
        this.result = result;
    }
    public WorkRingMessageEntityResult getResult() {
        return result;
    }

}
