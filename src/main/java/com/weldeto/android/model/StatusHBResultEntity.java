/*
 * Response model for a packet's status. Besides the inherited status fields it carries the sender,
 * the packet id as an int, the claim type, the amount as a string, the title and a data string.
 */
package com.weldeto.android.model;

import com.weldeto.android.model.response.RequestBaseResult;

import java.io.Serializable;

public class StatusHBResultEntity extends RequestBaseResult implements Serializable {


    /** 发送人ID */
    public String send_person_id;
    /** 红包ID */
    public int packet_id;
    /** 1：已领取，2：已经被领完。 */
    public int type;
    /** 金额 */
    public String money;
    /** 标题 */
    public String title;

    public String data;
}
