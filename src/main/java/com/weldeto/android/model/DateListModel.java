/*
 * One entry made of a type code, time, title and content.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class DateListModel implements Serializable {
    public int type;
    public String time;
    public String title;
    public String content;
}
