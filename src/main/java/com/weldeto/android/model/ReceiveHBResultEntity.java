/*
 * Request result for a red packet: title, type code, sender id, memo, packet id and total amount,
 * all as strings.
 */
package com.weldeto.android.model;

import com.weldeto.android.model.response.RequestBaseResult;

import java.io.Serializable;

public class ReceiveHBResultEntity extends RequestBaseResult
        implements Serializable {

    public String title; //红包标题
    public String type; // 1.平均红包，2喜来拆红包
    public String send_person_id;
    public String memo;
    public String packet_id;//红包id;
    public String money;//合计金额
}
