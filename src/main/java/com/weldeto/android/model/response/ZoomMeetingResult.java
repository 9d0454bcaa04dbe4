package com.weldeto.android.model.response;

import java.io.Serializable;

/**
 云会议请求 返回 对象  房间码 授权码  用户进入 码   主持人进入码
 */
public class ZoomMeetingResult extends RequestBaseResult implements Serializable {

    /**
     * All values kept as strings, including meeting_capacity.
     */
    public String uid;

    public String token;

    public String meeting_id;

    public String meeting_capacity;

    /**
     * join_url for attendees, start_url for the host.
     */
    public String join_url;

    public String start_url;
}
