/*
 * A RecyclerView that turns away every touch event.
 */
package com.weldeto.android.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class WaterMarkerRecyclerView extends RecyclerView {
    public WaterMarkerRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public WaterMarkerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterMarkerRecyclerView(Context context) {
        super(context);
    }


    /**
     * Returning false reports the event as unhandled, so neither this list nor its rows scroll or
     * react, and the parent may offer the touch to views beneath it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }
}
