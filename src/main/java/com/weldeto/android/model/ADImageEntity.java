/*
 * One advertising image: description, image source, link, display timing, sort order, active
 * window, show count, and targeted department and person ids.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class ADImageEntity implements Serializable {

    public String ad_desc;
    public String ad_img_src;
    public String ad_url;
    public int stand_time;
    public int time_lag;
    public int sort;
    public String start_time;
    public String end_time;
    public int shownum;
    public int id;
    public String isall;
    public int[] deptid;
    public int[] personid;
    public String islogin;
}
