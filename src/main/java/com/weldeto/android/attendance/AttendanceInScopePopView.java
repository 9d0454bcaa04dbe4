/*
 * A RelativeLayout that inflates view_attendance_in_scope_pop as its own children in both
 * constructors and then calls setupView, so it works the same whether built in code or from XML.
 */
package com.weldeto.android.attendance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.weldeto.android.R;

public class AttendanceInScopePopView extends RelativeLayout {

    public AttendanceInScopePopView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_attendance_in_scope_pop, this);
        setupView();
    }

    public AttendanceInScopePopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_attendance_in_scope_pop, this);
        setupView();
    }

    private void setupView() {

    }
}
