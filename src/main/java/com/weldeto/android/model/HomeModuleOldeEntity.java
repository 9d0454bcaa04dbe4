package com.weldeto.android.model;

import java.io.Serializable;

/**
 * Same fields as HomeModuleEntity, without height, can_edit and is_add.
 */
public class HomeModuleOldeEntity  implements Serializable{
    public static final String AD = "ad";
    public static final String NEWS = "news";
    public static final String MODULE = "module";
    public static final String TODO = "todo";
    public int type;
    public int is_hide;
    public int id;
    public String module_img;
    public String name;
    public String api_address;
    public String more_address;
    public String h5_address;
    public String native_mark;
    public static final int type_end = 901;
    /**
     * Each instance gets its own empty data holder.
     */
    public HomeListEntity homeList = new HomeListEntity();
}
