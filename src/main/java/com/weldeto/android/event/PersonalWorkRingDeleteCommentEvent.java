package com.weldeto.android.event;

/**
 * 工作圈 删除评论 事件推送
 */
public class PersonalWorkRingDeleteCommentEvent {

}
