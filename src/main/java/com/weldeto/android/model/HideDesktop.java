package com.weldeto.android.model;

import java.io.Serializable;

/**
 * Description: 隐藏的桌面模块
 */
public class HideDesktop implements Serializable {
    //模块 id
    public String id;
}
