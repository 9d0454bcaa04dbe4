/*
 * Holds a URL string set by the constructor and stored without checks.
 */
package com.weldeto.android.event;

/**
 * 工作圈 跳转URL 事件推送
 */
public class WorkRingJumpUrlEvent {

    public String url;

    public WorkRingJumpUrlEvent(String url) {
        this.url = url;
    }
}
