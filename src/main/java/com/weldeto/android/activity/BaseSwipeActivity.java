package com.weldeto.android.activity;

import android.view.MotionEvent;

/**
 * 可右滑返回的BaseActivity。
 */
public class BaseSwipeActivity extends BaseActivity {

    private final SwipeBack mSwipeBack = new SwipeBack();

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return mSwipeBack.onTouch(this, ev) || super.dispatchTouchEvent(ev);
    }
}
