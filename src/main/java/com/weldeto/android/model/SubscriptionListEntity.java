package com.weldeto.android.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订阅号及其消息列表
 */

public class SubscriptionListEntity implements Serializable {
    /**
     * message may be null when the server omits it, since no default list is created here.
     */
    public int id;
    public String subscription_name;
    public String describe;
    public String pic;
    public int is_delete;
    public int mute;
    public String auto_reply;
    public ArrayList<SubscriptionEntity> message;    //数字 标题 封面 号封面 删除 消息类型 是否分享 连接 更新时间

}
