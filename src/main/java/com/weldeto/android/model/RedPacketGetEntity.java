package com.weldeto.android.model;

import java.io.Serializable;

/** 收到的一个红包：发送人、祝福语、类型（2 拼手气）、金额、时间 */
public class RedPacketGetEntity implements Serializable {
    public int send_person_id;
    public String memo;
    public int type;
    private String money;
    private String time;

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }
}
