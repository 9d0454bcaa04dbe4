package com.weldeto.android.model;

/** 消息推送设置：某模块（orderIndex 为模块id）是否打开；存于 NotificationSetting 表 */
public class Setting {
    public String title;
    /** 是否打开：0：关闭；1：开启 */
    public int isOpen;
    public int orderIndex;

    public Setting(String title, int isOpen, int orderIndex) {
        this.title = title;
        this.isOpen = isOpen;
        this.orderIndex = orderIndex;
    }
}
