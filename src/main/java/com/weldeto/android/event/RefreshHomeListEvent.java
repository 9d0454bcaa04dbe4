package com.weldeto.android.event;

/**
 * 首页刷新 事件推送
 */
public class RefreshHomeListEvent {
}
