/*
 * Response model for sending a packet: it keeps the inherited status fields of RequestBaseResult
 * and adds the sender id, title and packet id.
 */
package com.weldeto.android.model;

import com.weldeto.android.model.response.RequestBaseResult;

import java.io.Serializable;

public class SendHBResultEntity extends RequestBaseResult implements Serializable {

    /** 发送人ID */
    public String send_person_id;
    /** 标题 */
    public String title;
    /** 红包ID */
    public String packet_id;
}
