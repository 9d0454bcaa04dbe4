/*
 * Gesture lock settings: module id list, secret key and update time.
 */
package com.weldeto.android.model;

import java.io.Serializable;

public class GestureLockEntity implements Serializable{
    public int[] module_list;
    public String secret_key;
    public String update_time;
}
