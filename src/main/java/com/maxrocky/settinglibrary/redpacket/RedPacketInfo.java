package com.maxrocky.settinglibrary.redpacket;

/**
 * 发出的红包：发送者、接收者（群或个人）、类别、祝福语、红包ID。
 */
public class RedPacketInfo {
    public final int hostID;
    public final String receiverID;
    /** 接收者类别：2群，3个人 */
    public final int type;
    public final String greeting;
    public final String redPacketId;

    private RedPacketInfo(Builder b) {
        hostID = b.hostID;
        receiverID = b.receiverID;
        type = b.type;
        greeting = b.greeting;
        redPacketId = b.redPacketId;
    }

    public static class Builder {
        private int hostID;
        private String receiverID;
        private int type;
        private String greeting;
        private String redPacketId;

        public Builder hostID(int hostID) {
            this.hostID = hostID;
            return this;
        }

        public Builder receiverID(String receiverID) {
            this.receiverID = receiverID;
            return this;
        }

        public Builder type(int type) {
            this.type = type;
            return this;
        }

        public Builder greeting(String greeting) {
            this.greeting = greeting;
            return this;
        }

        public Builder redPacketId(String redPacketId) {
            this.redPacketId = redPacketId;
            return this;
        }

        public RedPacketInfo build() {
            return new RedPacketInfo(this);
        }
    }
}
