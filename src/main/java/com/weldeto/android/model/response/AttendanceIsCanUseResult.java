package com.weldeto.android.model.response;

/**
 * Function:接收是否可以签到返回所的实体类
 */

public class AttendanceIsCanUseResult extends RequestBaseResult {
    /** 返回的信息 ，可以是错误信息也可是提示信息 如果由此字段说签到不可用 */
    public String errorinfo;
}
