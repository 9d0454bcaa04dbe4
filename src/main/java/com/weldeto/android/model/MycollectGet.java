/*
 * A date string with a list of MycollectPost entries.
 */
package com.weldeto.android.model;

import java.io.Serializable;
import java.util.List;

public class MycollectGet implements Serializable {
    public String date;
    public List<MycollectPost> list;
}
