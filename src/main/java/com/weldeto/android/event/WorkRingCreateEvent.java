package com.weldeto.android.event;

/**
 * 工作圈 新建成功 事件推送
 */
public class WorkRingCreateEvent {

}
