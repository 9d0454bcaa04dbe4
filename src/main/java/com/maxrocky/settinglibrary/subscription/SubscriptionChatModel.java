package com.maxrocky.settinglibrary.subscription;

/**
 * 订阅号在会话列表中的一行：名称、最后一条的标题与时间（秒）、未读数。
 */
public class SubscriptionChatModel {
    public String chatid;
    public int chattime;
    public String content;
    public int unReadCount;
}
