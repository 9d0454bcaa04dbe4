/*
 * Turns RecyclerView scroll events into page-selection callbacks. It passes both scroll callbacks
 * to the listener, uses the SnapHelper to find the snapped view's adapter position, and reports
 * onPageSelected only once scrolling settles on a position that differs from the last one
 * reported.
 */
package com.zenmera.lib.ui.home;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {
    public interface OnPageChangeListener {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onPageSelected(int position);
    }

    private SnapHelper snapHelper;
    private OnPageChangeListener onPageChangeListener;
    /**
     * Last page reported; starting at -1 means the first idle state always reports, even for
     * position 0.
     */
    private int oldPosition = -1;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener onPageChangeListener) {
        this.snapHelper = snapHelper;
        this.onPageChangeListener = onPageChangeListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (null != onPageChangeListener) {
            onPageChangeListener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // snapHelper is used without a null check, so it must be non-null; if no view is snapped,
        // position stays 0.
        View view = snapHelper.findSnapView(layoutManager);
        int position = 0;
        if (null !=  view) {
            position = layoutManager.getPosition(view);
        }

        if (null == onPageChangeListener) {
            return;
        }
        onPageChangeListener.onScrollStateChanged(recyclerView, newState);
        // Example: swiping from page 2 to 3 goes through dragging and settling with no page
        // callback, then at idle 3 != 2 fires onPageSelected(3); a later idle still on 3 fires
        // nothing.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && oldPosition != position) {
            oldPosition = position;
            onPageChangeListener.onPageSelected(position);
        }
    }
}
