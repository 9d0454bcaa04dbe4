/*
 * Callback interface through which a fragment hands one Dept to a listener.
 */
package com.weldeto.android.interfac;

import com.weldeto.android.DBmodel.Dept;

/**
 * Fragment之间数据传递
 */

public interface OnFragmentPassValuesListener {
    public void onPassValues(Dept dept);
}
