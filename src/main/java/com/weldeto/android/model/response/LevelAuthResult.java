/*
 * Response giving the lowest and highest level the user may view, both as ints.
 */
package com.weldeto.android.model.response;

import java.io.Serializable;

public class LevelAuthResult extends RequestBaseResult implements Serializable {


    /** min 能查看的最小密级 */
    public int min;
    /** max 能查看的最大密级 */
    public int max;
}
