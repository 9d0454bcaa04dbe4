package com.weldeto.android.model;

import java.io.Serializable;

/** 发出的一个红包：祝福语、金额、时间、类型（2 拼手气） */
public class RedPacketSendEntity implements Serializable {
    public String memo;
    public String money;
    public String time;
    public int type;
}
