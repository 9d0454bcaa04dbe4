package com.weldeto.android.event;

/**
 * 首页订阅列表 事件推送
 */
public class SubscriptionListEvent {
}
