/*
 * Attendance record response with the record list, the server time as a long, and leave, travel
 * and department values. All fields are private and callers go through the getters and setters.
 * Four fields take their JSON keys from @SerializedName, and the rest match by field name. Only
 * getDeptOrg changes what it returns.
 */
package com.weldeto.android.model.response;

import com.google.gson.annotations.SerializedName;
import com.weldeto.android.model.AttendanceRecord;

import java.util.List;

/**
 * Function: 获取考勤打卡记录
 */

public class AttendanceRecordResult extends RequestBaseResult {
    private List<AttendanceRecord> recordlist;
    private long servicetime;
    /**
     * The annotation ties the JSON key is_leave to this camelCase field: renaming the field keeps
     * the mapping, but changing the string breaks it.
     */
    @SerializedName(value = "is_leave")
    private int isLeave;
    @SerializedName(value = "leave_type")
    private String leavType;
    @SerializedName(value = "dept_org")
    private String deptOrg;
    @SerializedName(value = "is_travel")
    private int isTravel;

    public int getIsLeave() {
        return isLeave;
    }

    public void setIsLeave(int isLeave) {
        this.isLeave = isLeave;
    }

    public String getLeavType() {
        return leavType;
    }

    public void setLeavType(String leavType) {
        this.leavType = leavType;
    }

    public List<AttendanceRecord> getRecordlist() {
        return recordlist;
    }

    public void setRecordlist(List<AttendanceRecord> recordlist) {
        this.recordlist = recordlist;
    }

    public long getServicetime() {
        return servicetime;
    }

    public void setServicetime(long servicetime) {
        this.servicetime = servicetime;
    }

    public String getDeptOrg() {
        // Returns an empty string for null, so callers can concatenate or compare without a null
        // check; a non-null value comes back unchanged.
        return deptOrg == null ? "" : deptOrg;
    }

    public void setDeptOrg(String deptOrg) {
        this.deptOrg = deptOrg;
    }

    public int getIsTravel() {
        return isTravel;
    }

    public void setIsTravel(int isTravel) {
        this.isTravel = isTravel;
    }
}
