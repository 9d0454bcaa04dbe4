/*
 * Request result holding a date string and a list of CommonList records.
 */
package com.weldeto.android.model;

import com.weldeto.android.model.response.RequestBaseResult;

import java.io.Serializable;
import java.util.List;

public class CollectCommon extends RequestBaseResult implements Serializable {
    public String date;
    public List<CommonList> list;
}
