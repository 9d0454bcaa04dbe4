package com.weldeto.android.model;

import java.io.Serializable;

/**
 * Description: 桌面的角标信息类
 */
public class DesktopBadge implements Serializable {
    /**
     * num is the badge count kept as a string, so callers must parse it.
     */
    public String id;
    //模块 id
    public String biz_module_id;
    /**
     * 角标数量
     */
    public String num;
}
