/*
 * A type code with the list of DateListModel entries under it.
 */
package com.weldeto.android.model;

import java.io.Serializable;
import java.util.List;

public class ClockInDataModel implements Serializable{
    public int type;
    public List<DateListModel> list;
}
