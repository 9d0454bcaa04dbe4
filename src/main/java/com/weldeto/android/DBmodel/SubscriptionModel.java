package com.weldeto.android.DBmodel;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/** 订阅号消息表 */
@DatabaseTable(tableName = "Subscription")
public class SubscriptionModel implements Serializable {

    /** 表主键id */
    @DatabaseField(generatedId = true)
    public int _id;

    /** 消息iD */
    @DatabaseField(columnName = "msg_id")
    public int id;

    /** 用户id */
    @DatabaseField
    public int userID;

    /** 订阅号id */
    @DatabaseField
    public int subscription_id;

    /** 消息标题 */
    @DatabaseField
    public String title;

    /** 消息主图 */
    @DatabaseField
    public String cover_pic;

    /** 消息小图 */
    @DatabaseField
    public String small_cover_pic;

    /** 点击跳转的连接 */
    @DatabaseField
    public String open_url;

    /** 消息是否是分享 */
    @DatabaseField
    public int is_share;

    /** 更新日期 */
    @DatabaseField
    public String update_time;

    /** 消息展示类型,1 订阅号 2资讯 3群组 */
    @DatabaseField
    public int message_type;

}
