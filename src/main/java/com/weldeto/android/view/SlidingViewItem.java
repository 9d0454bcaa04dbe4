package com.weldeto.android.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.weldeto.android.R;

/**
 * 可左滑露出按钮（置顶 top_holder、删除 delete_holder）的列表行。setHolderWidth 给出露出的宽度（dp），
 * 滑开或收起时回调 OnSlideListener。
 */
public class SlidingViewItem extends LinearLayout {

    private final Scroller mScroller;
    private final LinearLayout mHolder;
    private final TextView mTopButton;
    private final int mTouchSlop;
    private int mHolderWidth;
    private float mDownX, mLastX;
    private boolean mDragging;
    private OnSlideListener mListener;

    public SlidingViewItem(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        mScroller = new Scroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHolder = new LinearLayout(context);
        mTopButton = button(context, R.id.top_holder, "置顶", Color.parseColor("#9E9E9E"));
        TextView delete = button(context, R.id.delete_holder, "删除", Color.parseColor("#E53935"));
        mHolder.addView(mTopButton, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mHolder.addView(delete, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        setHolderWidth(180);
    }

    private static TextView button(Context context, int id, String text, int color) {
        TextView b = new TextView(context);
        b.setId(id);
        b.setGravity(Gravity.CENTER);
        b.setTextColor(Color.WHITE);
        b.setBackgroundColor(color);
        b.setText(text);
        return b;
    }

    /** 行内容，宽度与列表相同 */
    public void setContentView(View content) {
        removeAllViews();
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mHolder, new LayoutParams(mHolderWidth, LayoutParams.MATCH_PARENT));
    }

    /** 露出部分的宽度（dp）；0 为不可滑动 */
    public void setHolderWidth(int dp) {
        mHolderWidth = (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
        if (mHolder.getParent() != null) {
            mHolder.getLayoutParams().width = mHolderWidth;
            mHolder.requestLayout();
        }
        // 只有一个按钮宽度时只显示删除
        mTopButton.setVisibility(dp > 0 && dp < 120 ? GONE : VISIBLE);
    }

    public void setButtonText(String text) {
        mTopButton.setText(text);
    }

    public String getButtonText() {
        return mTopButton.getText().toString();
    }

    public void setOnSlideListener(OnSlideListener listener) {
        mListener = listener;
    }

    /** 立即收起 */
    public void shrinkByFast() {
        mScroller.abortAnimation();
        scrollTo(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.EXACTLY), heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = mLastX = ev.getX();
            mDragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > mTouchSlop && mHolderWidth > 0) {
            mDragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                int x = (int) (getScrollX() + mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(mHolderWidth, x)), 0);
                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean open = getScrollX() > mHolderWidth / 2;
                mScroller.startScroll(getScrollX(), 0, (open ? mHolderWidth : 0) - getScrollX(), 0);
                invalidate();
                if (mListener != null) {
                    mListener.onSlide(this, open);
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    public interface OnSlideListener {
        /** open：滑开（露出按钮）或收起 */
        void onSlide(View view, boolean open);
    }
}
