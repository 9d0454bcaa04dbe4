/*
 * Response after posting a punch: the base result fields, a tip string, and the record list, which
 * stays private behind getRecordlist and setRecordlist.
 */
package com.weldeto.android.model.response;

import com.weldeto.android.model.AttendanceRecord;

import java.util.List;

/**
 * Function: 提交打卡后接收的json数据
 */

public class AttendancePostRecordResult extends RequestBaseResult {
    /**
     * Gson fills this private field by its name, so the JSON key must be recordlist.
     */
    private List<AttendanceRecord> recordlist;
    public String tips;

    public List<AttendanceRecord> getRecordlist() {
        return recordlist;
    }

    public void setRecordlist(List<AttendanceRecord> recordlist) {
        this.recordlist = recordlist;
    }

}
