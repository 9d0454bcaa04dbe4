/*
 * Attendance settings response: the base result fields, a list of AttendanceConfig entries and a
 * time string.
 */
package com.weldeto.android.model.response;

import com.weldeto.android.model.AttendanceConfig;

import java.util.List;

/**
 * Function:  接收打卡设置的json数据
 */

public class AttendanceConfigResult extends RequestBaseResult {
    public List<AttendanceConfig> configlist;
    public String time;
}
