package com.weldeto.android.view;

import android.view.MotionEvent;
import android.view.View;

/** 双击（两次按下相隔 300 毫秒内）时回调，如双击标题回到列表顶部 */
public class OnDoubleClickListener implements View.OnTouchListener {

    private static final long INTERVAL = 300;
    private final DoubleClickCallback mCallback;
    private long mLastDown;

    public OnDoubleClickListener(DoubleClickCallback callback) {
        mCallback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long now = event.getEventTime();
            if (now - mLastDown < INTERVAL) {
                mLastDown = 0;
                if (mCallback != null) {
                    mCallback.onDoubleClick();
                }
            } else {
                mLastDown = now;
            }
        }
        return false;
    }

    public interface DoubleClickCallback {
        void onDoubleClick();
    }
}
