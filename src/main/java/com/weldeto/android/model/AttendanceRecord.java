package com.weldeto.android.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 一条考勤打卡记录：打卡时间（"yyyy-MM-dd HH:mm:ss"，未打卡为空）、地点、外勤地点、备注。
 */
public class AttendanceRecord implements Serializable {
    @SerializedName(value = "record_time")
    private String recordTime;
    private String location;
    @SerializedName(value = "location_bus")
    private String locationBus;
    private String mark;

    public boolean isSignedIn() {
        return recordTime != null && !recordTime.isEmpty();
    }

    /** 打卡时刻 HH:mm */
    public String getFormatRecordTime() {
        int space = recordTime == null ? -1 : recordTime.indexOf(' ');
        return space < 0 || recordTime.length() < space + 6 ? recordTime : recordTime.substring(space + 1, space + 6);
    }

    public String getLocation() {
        return location;
    }

    public String getLocationBus() {
        return locationBus;
    }

    public String getMark() {
        return mark;
    }
}
