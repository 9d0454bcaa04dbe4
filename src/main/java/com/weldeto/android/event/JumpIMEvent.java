package com.weldeto.android.event;

/**
 * 首页IM 事件推送
 */
public class JumpIMEvent {
}
