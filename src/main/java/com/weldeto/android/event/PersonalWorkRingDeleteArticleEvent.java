package com.weldeto.android.event;

/**
 * 工作圈 删除文章 事件推送
 */
public class PersonalWorkRingDeleteArticleEvent {

}
