/*
 * Attendance location response holding a time string and the full address list.
 * getAvailableAddressList filters that list down to the usable entries. The @Expose marks have an
 * effect only when Gson is built to require them.
 */
package com.weldeto.android.model.response;

import com.google.gson.annotations.Expose;
import com.weldeto.android.model.AttendanceLocation;

import java.util.ArrayList;
import java.util.List;

public class AttendanceLocationResult extends RequestBaseResult{

    /* 时间 */
    @Expose
    public String time;
    /* 签到地址集合 */
    @Expose
    public List<AttendanceLocation> addresslist;

    /** 获取有效签到地址 */
    public List<AttendanceLocation> getAvailableAddressList(){

        List<AttendanceLocation> attendanceLocations = new ArrayList<AttendanceLocation>();
        // addresslist must not be null here or this throws NullPointerException; an empty list
        // gives an empty result.
        for( int i = 0; i < addresslist.size(); i++){
            AttendanceLocation attendanceLocation = addresslist.get(i);
            // Keeps an entry only when status and is_delete are both 0; for example, status 0 with
            // is_delete 1 is dropped.
            if(attendanceLocation.status == 0 && attendanceLocation.is_delete == 0){
                attendanceLocations.add(attendanceLocation);
            }
        }
        return attendanceLocations;
    }

}
