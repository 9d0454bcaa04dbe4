/*
 * A RecyclerView that declines every touch event, so its items are only displayed and touches are
 * left to other views under it.
 */
package com.zenmera.lib.util.water_marker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class WaterMarkerRecyclerViewC extends RecyclerView {
    public WaterMarkerRecyclerViewC(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WaterMarkerRecyclerViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterMarkerRecyclerViewC(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false marks the event unhandled, so this list never scrolls or takes clicks.
        return false;
    }
}
