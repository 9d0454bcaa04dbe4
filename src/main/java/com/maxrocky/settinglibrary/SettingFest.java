package com.maxrocky.settinglibrary;

import com.maxrocky.settinglibrary.subscription.SubscriptionChatModel;

/**
 * 全局设置：当前登录用户与各模块共享的运行时状态。
 */
public class SettingFest {
    /** 当前登录用户名 */
    public static String currentUser;
    /** 当前用户姓名 */
    public static String currentAllName;
    /** 当前用户的联系人权限级别：级别高于它的联系人不显示电话 */
    public static int jobLevel;
    /** 通讯录中“机密文件”条目的MDM编号（名片只显示其说明，常用里排第一），不是当前用户；空串不匹配任何人员 */
    public static String FileName = "";
    /** 单点登录页的会话Cookie */
    public static String JSESSIONID;
    /** 订阅号在会话列表里的摘要 */
    public static SubscriptionChatModel subModel;
    /** 是否已登录云盘 */
    public static boolean isCloud_Login;
    /** 应用是否在后台 */
    public static boolean isBackground;
    /** 是否显示悬浮窗 */
    public static boolean isShowFloatWindow;
    /** 版本号后缀（构建号） */
    public static String myBuild = "";
    /** 通讯录ContentProvider的authority */
    public static final String MyContentProvider_Authority = "com.weldeto.MobileOA.MyContentProvider";
    /** 悬浮窗：会议 */
    public static final String action_Meeting = "com.weldeto.MobileOA.action.MEETING";
    /** 工作台模块类型（0：默认；1：拍照上传） */
    public static final int desk_type_todo = 2;
    public static final int desk_type_attendance = 3;
    public static final int desk_type_attendanceMain = 4;
}
