/*
 * Groups a list of ADImageEntity items with a message string.
 */
package com.weldeto.android.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ADImageListEntity implements Serializable{
    public ArrayList<ADImageEntity> adlist;
    public String msg;
}
