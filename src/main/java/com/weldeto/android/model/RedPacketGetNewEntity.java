package com.weldeto.android.model;

import com.weldeto.android.DBmodel.Contact;

/** 收到的红包与其发送人 */
public class RedPacketGetNewEntity {
    public Contact contact;
    public RedPacketGetEntity entity;
}
