package com.weldeto.android.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

/**
 * 首页下拉刷新的头部：一行状态（下拉刷新、松开刷新、正在刷新，结束后由页面 setState 给出结果），一行上次刷新时间。
 */
public class MyHeaderView extends LinearLayout implements PtrUIHandler {

    private final TextView mState;
    private final TextView mTime;

    public MyHeaderView(Context context) {
        this(context, null);
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        mState = new TextView(context);
        mState.setTextColor(Color.DKGRAY);
        mTime = new TextView(context);
        mTime.setTextColor(Color.GRAY);
        mTime.setTextSize(12);
        addView(mState);
        addView(mTime);
    }

    public void setState(String state) {
        mState.setText(state);
    }

    public void setUpdateTime(String time) {
        mTime.setText("上次更新：" + time);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mState.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mState.setText("下拉刷新");
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mState.setText("正在刷新...");
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator indicator) {
        if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
            mState.setText(indicator.getCurrentPosY() >= frame.getOffsetToRefresh() ? "松开刷新" : "下拉刷新");
        }
    }
}
