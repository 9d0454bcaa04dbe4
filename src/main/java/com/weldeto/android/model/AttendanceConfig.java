/*
 * Attendance configuration parsed with Gson: values arrive as strings under snake_case keys, and
 * the int getters parse them, falling back to a fixed default when the text is null or not a whole
 * number. AttendanceLocation.getScopeInteger takes getScopesInt from the first config entry as its
 * fallback radius.
 */
package com.weldeto.android.model;

import com.google.gson.annotations.SerializedName;

/**
 * Description: 获取公司配置信息接口
 */
public class AttendanceConfig {
    private String num;
    @SerializedName("display_area")
    private String displayArea;
    @SerializedName("cross_day_time")
    private String crossDayTime;
    /**
     * 作用范围
     */
    private String scopes;
    /**
     * Stays "60" unless the parsed payload supplies a value.
     */
    @SerializedName("time_interval")
    private String timeInterval = "60";
    @SerializedName("device_max_limit")
    private String deviceMaxLimit;
    /**
     * 是否显示设备图标
     */
    @SerializedName("is_show_device_icon")
    private String isShowDeviceIcon;

    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
    }

    public String startTime;
    public String endTime;

    /**
     * Integer.parseInt throws on null and on text like "12a", so both give 10, while "25" gives
     * 25.
     */
    public int getNumInt() {
        int result = 10;
        try {
            result = Integer.parseInt(this.num);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Same parse-or-default pattern with 100.
     */
    public int getDisplayAreaInt() {
        int result = 100;
        try {
            result = Integer.parseInt(this.displayArea);
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * The default of 500 matches the radius AttendanceLocation uses when reaching this config
     * fails.
     */
    public int getScopesInt() {
        int result = 500;
        try {
            result = Integer.parseInt(this.scopes);
        } catch (Exception e) {
        }
        return result;
    }
    /**
     * Returns the parsed int rather than the raw field, or 3 when parsing fails.
     */
    public int getDeviceMaxLimit(){
        int result = 3;
        try {
            result = Integer.parseInt(this.deviceMaxLimit);
        }catch (Exception e){

        }
        return result;
    }

    public String getScopes() {
        return scopes;
    }


    public void setScopes(String scopes) {
        this.scopes = scopes;
    }

    public String getCrossDayTime() {
        return crossDayTime;
    }

    public void setCrossDayTime(String crossDayTime) {
        this.crossDayTime = crossDayTime;
    }

    public String getDisplayArea() {
        return displayArea;
    }

    public void setDisplayArea(String displayArea) {
        this.displayArea = displayArea;
    }

    public String getIsShowDeviceIcon() {
        return isShowDeviceIcon;
    }

    public void setIsShowDeviceIcon(String isShowDeviceIcon) {
        this.isShowDeviceIcon = isShowDeviceIcon;
    }
}
