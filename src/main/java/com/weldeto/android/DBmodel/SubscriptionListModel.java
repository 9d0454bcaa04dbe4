package com.weldeto.android.DBmodel;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/** 订阅号 表 */
@DatabaseTable(tableName = "SubscriptionList")
public class SubscriptionListModel implements Serializable {

    /** 表主键id */
    @DatabaseField(generatedId = true)
    public int _id;

    /** 订阅号id */
    @DatabaseField(columnName = "subscription_id")
    public int id;

    /** 用户id */
    @DatabaseField
    public int userID;

    /** 订阅号图标 */
    @DatabaseField
    public String pic;

    /** 订阅号名称 */
    @DatabaseField
    public String subscription_name;

    /** 未读消息 */
    @DatabaseField
    public int unread;

    /** 描述 */
    @DatabaseField
    public String describe;

    /** 是否免打扰: 1:是；0:否 */
    @DatabaseField
    public int is_no_disturbing;

    /** 菜单列表 */
    @DatabaseField
    public String menulist;

    /** 自动回复 */
    @DatabaseField
    public String auto_reply;

    /**
     * use for search
     */
    public String title;

    /** 点击跳转的连接 */
    public String open_url;

    /** 更新日期时间 */
    public String update_time;

    /** 消息展示类型,1 订阅号 2资讯 3群组 */
    public int message_type;

    /** 是否是搜索的状态 */
    public int isSearch = 0;

}
