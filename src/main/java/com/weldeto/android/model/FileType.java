/*
 * Pairs a numeric code tCode with a name tName.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class FileType implements Serializable {
    public int tCode;
    public String tName;
}
