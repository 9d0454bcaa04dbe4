package com.weldeto.android.model;

import com.weldeto.android.DBmodel.Contact;

/** 红包详情里的一条领取记录与领取人 */
public class RedPacketDetailsListEntity {
    public Contact contact;
    public RedPacketDetailsItemEntity entity;
}
