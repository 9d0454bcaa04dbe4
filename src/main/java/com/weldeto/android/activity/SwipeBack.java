package com.weldeto.android.activity;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * 右滑返回：从屏幕左边缘按下、向右滑过屏宽三分之一后抬起即关闭页面。
 */
class SwipeBack {

    private float mDownX = -1;

    /** 关闭了页面时为 true（事件不再往下传） */
    boolean onTouch(Activity activity, MotionEvent ev) {
        int width = activity.getWindow().getDecorView().getWidth();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX() <= ViewConfiguration.get(activity).getScaledEdgeSlop() * 2 ? ev.getX() : -1;
                break;
            case MotionEvent.ACTION_UP:
                boolean swiped = mDownX >= 0 && width > 0 && ev.getX() - mDownX > width / 3f;
                mDownX = -1;
                if (swiped) {
                    activity.finish();
                    return true;
                }
                break;
        }
        return false;
    }
}
