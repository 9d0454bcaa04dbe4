/*
 * Pull-to-refresh header that shows a frame-animated loading image while a refresh is running. The
 * PtrUIHandler callbacks only record the current phase in mState. The visible work happens in
 * onUIPositionChange, which switches on that phase every time the header moves. The image's
 * background drawable is started in the begin phase and stopped when the refresh completes. A
 * nonzero value passed to setFinish makes the begin phase end the refresh at once instead of
 * animating.
 */
package com.weldeto.android.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.weldeto.android.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class SubscriptionHeaderView extends FrameLayout implements PtrUIHandler {
    /**
     * Phase codes written by the lifecycle callbacks and read in onUIPositionChange. RESET is -1,
     * so it differs from mState's default of 0, which equals STATE_PREPARE.
     */
    public static final int STATE_RESET = -1;
    public static final int STATE_PREPARE = 0;
    public static final int STATE_BEGIN = 1;
    public static final int STATE_FINISH = 2;
    //记录完成刷新  不为 0 时开始刷新会直接结束刷新
    private int finish = 0;
    private ImageView iv_loading;
    private boolean canAnim = true;
    /**
     * Static, so every instance shares one drawable, and each initView call replaces it with the
     * drawable from the header most recently inflated.
     */
    private static AnimationDrawable rocketAnimation;
    private final String TAG = SubscriptionHeaderView.class.getSimpleName();

    public SubscriptionHeaderView(Context context) {
        super(context);
        initView();
    }

    public SubscriptionHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SubscriptionHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public SubscriptionHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * The layout is inflated with attachToRoot false and then added explicitly. The cast throws
     * ClassCastException unless iv_loading's background in item_sub_header is an
     * AnimationDrawable.
     */
    private void initView() {
        View header = LayoutInflater.from(getContext()).inflate(R.layout.item_sub_header, this, false);
        iv_loading = (ImageView) header.findViewById(R.id.iv_loading);
        rocketAnimation = (AnimationDrawable) iv_loading.getBackground();
        addView(header);
    }

    /**
     * Until a callback runs, this stays 0, so position changes are first handled as the prepare
     * phase.
     */
    private int mState;

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        mState = STATE_RESET;
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        mState = STATE_PREPARE;
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        mState = STATE_BEGIN;
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        mState = STATE_FINISH;
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        Log.d(TAG, "mState : " + mState);
        Log.d(TAG, "ptrIndicator : " + ptrIndicator.getCurrentPercent());
        switch (mState) {
            case STATE_RESET:
                canAnim = true;
                iv_loading.setVisibility(GONE);
                break;
            case STATE_PREPARE: {
                iv_loading.setVisibility(GONE);
                // The indicator's current percent below 1.2 re-arms canAnim; for example, 0.8 sets
                // it while 1.5 leaves it unchanged.
                if (ptrIndicator.getCurrentPercent() < 1.2) {
                    canAnim = true;
                }
            }
            break;
            case STATE_BEGIN:
                // With finish at 0 the rocket starts and the image is shown; any other value asks
                // the frame to complete the refresh without showing the image.
                if (finish == 0) {
                    rocketAnimation.start();
                    iv_loading.setVisibility(VISIBLE);
                } else {
                    // 刷新结束
                    frame.refreshComplete();
                }
                break;
            // Stops the shared drawable, hides the image and re-arms canAnim for the next pull.
            case STATE_FINISH:
                rocketAnimation.stop();
                iv_loading.setVisibility(GONE);
                canAnim = true;
                break;
        }


    }

    /**
     * Loads R.anim.arrow with a constant-speed interpolator and fillAfter, so the view keeps its
     * final rotation; it also clears canAnim.
     */
    private Animation getRotate() {
        Animation rotate = AnimationUtils.loadAnimation(getContext(), R.anim.arrow);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setFillAfter(true);
        canAnim = false;
        return rotate;
    }

    /**
     * Takes effect at the next position change in the begin phase; passing 0 restores the normal
     * animated refresh.
     */
    public void setFinish(int finish) {
        this.finish = finish;
    }
}
