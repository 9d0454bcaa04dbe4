/*
 * Response holding a time string and a list of WorkRingMessageEntity items. The fields are public
 * and also have getters and setters that only read or assign them, so both kinds of access see the
 * same values. toString lists time and data only; the inherited status fields are not printed, and
 * a null list shows as null.
 */
package com.weldeto.android.model.response;

import com.weldeto.android.model.WorkRingMessageEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkRingMessageEntityResult extends RequestBaseResult implements Serializable {


    public String time;
    public ArrayList<WorkRingMessageEntity> data;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public ArrayList<WorkRingMessageEntity> getData() {
        return data;
    }

    public void setData(ArrayList<WorkRingMessageEntity> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "WorkRingMessageEntityResult{" +
                "time='" + time + '\'' +
                ", data=" + data +
                '}';
    }
}
