package com.weldeto.android.event;

/**
 * 刷新桌面 事件推送
 */
public class RefreshDeskTopEvent {
}
