package com.weldeto.android.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.lang.reflect.Field;

/**
 * 工作圈的下拉刷新：圆形进度里显示自定义的图（CustomProgressDrawable），startRefresh 由代码发起一次刷新。
 */
public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    private OnRefreshListener mListener;

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
        super.setOnRefreshListener(listener);
    }

    /** 圆形进度中显示的图 */
    public void setProgressView(Drawable drawable) {
        try {
            Field f = SwipeRefreshLayout.class.getDeclaredField("mCircleView");
            f.setAccessible(true);
            ((ImageView) f.get(this)).setImageDrawable(drawable);
        } catch (ReflectiveOperationException e) {
            e.printStackTrace();
        }
    }

    /** 显示刷新中并回调 onRefresh */
    public void startRefresh() {
        setRefreshing(true);
        // As a pull does: the listener hears of it once the spinner is up, after the caller's frame.
        post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }
        });
    }

    public interface OnRefreshListener extends SwipeRefreshLayout.OnRefreshListener {
    }
}
