/*
 * A LinearLayoutManager whose smooth scroll caps the duration of long jumps.
 * smoothScrollToPosition builds its own scroller, targets the given position and starts it. The
 * distance used for timing is clamped, so far-off targets arrive no slower than a 3000 px scroll.
 */
package com.weldeto.android.view;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;

/**
 * 修改LinearLayoutManager中滑动的速度
 */

public class FastScrollLinearLayoutManager extends LinearLayoutManager {

    public FastScrollLinearLayoutManager(Context context) {
        super(context);
    }

    public FastScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
                                       int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition) {
                // The direction toward the target comes from the layout manager, which knows the
                // orientation and the reverse-layout setting.
                return FastScrollLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The speed per pixel is left unchanged, so only the time cap below alters the
                // scroll.
                return super.calculateSpeedPerPixel(displayMetrics);
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                // Only the timing is clamped: scrolling 10000 px is given the time of 3000 px,
                // while 2000 px keeps its normal time.
                int hackAccurateDx = dx > 3000 ? 3000 : dx;
                return super.calculateTimeForScrolling(hackAccurateDx);
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

}
