/*
 * Response wrapping one WorkRingDetailEntity, which stays private behind getData and setData.
 * toString prints only data and leaves out all the inherited status fields.
 */
package com.weldeto.android.model.response;

import com.weldeto.android.model.WorkRingDetailEntity;

import java.io.Serializable;

public class WorkRingDetailResult extends RequestBaseResult implements Serializable {
    private WorkRingDetailEntity data;

    public void setData(WorkRingDetailEntity data) {
        this.data = data;
    }

    public WorkRingDetailEntity getData() {

        return data;
    }

    @Override
    public String toString() {
        return "WorkRingDetailResult{" +
                "data=" + data +
                '}';
    }
}
