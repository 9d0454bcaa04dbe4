package com.weldeto.android.model;

import java.io.Serializable;

/**
 * 导航条 动作定义
 */

public class TitleBarView implements Serializable {

    //setnavbar://setnavbar?value={"type":0,"title":"Title","fontColor":"red"}
    public static String urlStart = "setnavbar://";

    /***************************json key 信息**********************************/

    //样式
    public static String STYLE = "s";
    //左侧按钮
    public static String L = "l";
    //中间按钮
    public static String M = "m";
    //右侧按钮
    public static String R = "r";

    /**** r or l ****/
    //控制权
    public static String CONTROLTYPE = "ct";


    /** 样式 字段  定位详细值 和 范围值```` */

    //    右侧按钮LS
    public static String LS = "ls";
    //    左侧按钮LB
    public static String LB = "lb";

    //位置
    public static String POSITION = "p";
    //按钮
    public static String BTN = "btn";

    //数据
    public static String DATA ="d";
    //选择的索引
    public static String SELECTEDINDEX = "si";

    //回调
    public static String CALLBACK  = "cb";


    public String controlType;
    public String data;
    public String localCall;
    public String fontColor;
    public String fontSize;

    public String position;

    /**
     * Defaults to 0, so an absent index reads as the first item.
     */
    public int selectedIndex;
    public String callBack;
}
