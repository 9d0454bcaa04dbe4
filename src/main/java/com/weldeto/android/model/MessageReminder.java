/*
 * Message reminder row data that extends MessageReminderEntity for its SlidingViewItem. It holds
 * sender details, module id, name and icon, title, content, count, send and update times, read
 * flag, pin order, and a goto mode and URL. Search4ShowInfo groups lists of these under a type
 * name.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class MessageReminder extends MessageReminderEntity implements
        Serializable {

    public int gender;
    public String fullPinYinName;
    public String content;// 消息主题说明
    public int gotoMode;
    public String gotoURL;
    public String moduleIcon;
    public int typeID;// TODO:非人员入口消息ID每次登陆的记录都不一样
    public String updateTime;
    public int msgID;
    public int todoType;// TODO:区分人和服务号/0表示人，-1表示服务号
    public int fromUserID;
    public int bizModuleID;
    public String fromUserDeptName;
    public String partner;
    public String moduleName;// 模块名称(模块名称)
    public String fromUserTitle;
    public String title;// 标题:来自，OA申请等标题
    public int count;// 消息个数
    public String sendTime;// 消息的发送时间
    public String fromUserName;// 发送人名称(消息来自)
    public String fromUserIcon;
    public int isRead;// 是否为已读：0-未读；1-已读
    public int orderInTop;// 置顶
    public int toUserID;
}
