package com.maxrocky.settinglibrary.redpacket;

/**
 * 红包创建成功后经它通知聊天界面（发出红包消息）。
 */
public class RedPacketProxy {
    public static final RedPacketProxy inst = new RedPacketProxy();

    private RedPacketCallback callback;

    public void setRedPacketCallback(RedPacketCallback callback) {
        this.callback = callback;
    }

    public void notifyCreateRPSuccess(RedPacketInfo info) {
        RedPacketCallback c = callback;
        if (c != null) {
            c.onCreateRPSuccess(info);
        }
    }

    public interface RedPacketCallback {
        void onCreateRPSuccess(RedPacketInfo info);
    }
}
