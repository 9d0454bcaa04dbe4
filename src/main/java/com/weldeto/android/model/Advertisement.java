/*
 * Advertisement record: picture, jump link, memo, order, status and creation time, with flags and
 * order kept as strings.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class Advertisement implements Serializable {
    public String create_time;
    public String is_delete;
    public int id;
    public String jump_url;
    public String memo;
    public String ordered;
    public String picture;
    public String status;
}
