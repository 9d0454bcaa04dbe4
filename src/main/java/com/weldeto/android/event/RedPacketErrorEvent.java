/*
 * Carries an error message string in the public eMsg field.
 */
package com.weldeto.android.event;

/**
 * 红包 错误信息 事件推送
 */
public class RedPacketErrorEvent {

    public String eMsg;

    public RedPacketErrorEvent(String eMsg) {
        this.eMsg = eMsg;
    }
}
