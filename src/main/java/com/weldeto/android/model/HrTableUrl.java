/*
 * A form title with its URL; serialVersionUID is pinned to 1.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class HrTableUrl implements Serializable {
    private static final long serialVersionUID = 1L;
    /**Title表单名称*/
    public String title;
    /**Url表单地址*/
    public String url;
}
