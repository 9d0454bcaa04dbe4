/*
 * One home-screen module: id, type, hidden flag, image, name, and list, more and H5 addresses. Its
 * height starts at 0, can_edit at 0 and is_add at 1, and its homeList starts as an empty
 * HomeListEntity.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class HomeModuleEntity implements Serializable {
    public static final String AD = "ad";
    public static final String NEWS = "news";
    public static final String MODULE = "module";
    public static final String TODO = "todo";
    public int id;
    public int type;
    public int is_hide;
    public String module_img;
    public String name;
    public String api_address;  //列表模块的地址
    public String more_address; //查看更多的地址
    public String h5_address;
    public float height = 0F;
    public int can_edit = 0;   //是否能拖拽移动，0不能，1能
    public int is_add = 1;
    /*
    * 快捷入口类型：
    * 0 原生H5快捷入口
    * 1 三方H5快捷入口
    * */
    public String native_mark;
    public static final int type_end = 901;
    public HomeListEntity homeList = new HomeListEntity();
}
