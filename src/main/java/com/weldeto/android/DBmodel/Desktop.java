package com.weldeto.android.DBmodel;

import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.model.response.RequestBaseResult;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** PC&Desktop 主页，菜单模块 */
@DatabaseTable(tableName = "Dashboard")
public class Desktop extends RequestBaseResult {

    /** redid */
    @DatabaseField
    public String redid;

    /** userID */
    @DatabaseField
    public int userID;

    @DatabaseField
    public String num;

    /** PC Desktop表的主键id */
    @DatabaseField(generatedId = true)
    public int _id;


    /** ##拍照上传模块：0：默认；1:拍照上传 */
    @DatabaseField(columnName = "typeID")
    public int type;

    /** 模块ID */
    @DatabaseField(columnName = "bizModuleID")
    public String module_id;

    /** 模块名称 */
    @DatabaseField(columnName = "moduleName")
    private String name;

    /**
     * 模块英文名称
     */
    @DatabaseField
    public String name_en;

    /** 默认显示在主页:0:默认显示;1:主页显示 */
    @DatabaseField
    public String is_show_in_desktop;

    /**
     * 系统单点登录地址
     */
    @DatabaseField
    public String data_interface_address;

    /**
     * 组id
     */
    @DatabaseField
    public int group_module_id;

    /**
     * 组名称
     */
    @DatabaseField
    private String group_name;

    /**
     * 组英文名称
     */
    @DatabaseField
    public String group_name_en;

    /** 模块图标地址 */
    @DatabaseField(columnName = "dashboardIcon")
    public String desktop_icon;
    /** 跳转地址 */
    @DatabaseField(columnName = "gotoURL")
    public String biz_module_url;
    /** 消息图标地址 */
    @DatabaseField(columnName = "notificationIcon")
    public String message_icon;

    /** 模块描述 */
    @DatabaseField(columnName = "moduleDescription")
    public String description;

    /** 用于PC的列表图标 */
    @DatabaseField
    public String list_icon;

    /** 模块可显示水印 0 不显示 1显示 */
    @DatabaseField
    public int is_watermark;

    /** 模块排序 */
    @DatabaseField(columnName = "orderIndex")
    public String ordered;

    /**
     * 是否允许模块设置
     */
    @DatabaseField
    public String is_show_setting;

    /**
     * 首页图片
     */
    @DatabaseField
    public String picurl;
    /**
     * 预留字段
     */
    @DatabaseField
    public String memo;

    /**
     * 最低接入版本
     */
    @DatabaseField
    public String lowest_version;

    @DatabaseField
    public String parameter;

    /**
     * 是否在首页显示
     */
    public boolean isHomeUse = false;

    /**
     * In English mode (language == 1) this returns name_en; the stored name stays Chinese.
     */
    public String getName() {
        if (GlobalPamas.language == 1)
            return name_en;
        return name;
    }

    /**
     * Returns the stored field with no language check.
     */
    public String getname() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Same language rule as getName(): group_name_en when language == 1, else group_name.
     */
    public String getGroup_name() {
        if (GlobalPamas.language == 1)
            return group_name_en;
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
