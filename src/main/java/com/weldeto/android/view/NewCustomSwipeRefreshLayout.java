package com.weldeto.android.view;

import android.content.Context;
import android.util.AttributeSet;

/** 个人工作圈页的下拉刷新，与 CustomSwipeRefreshLayout 相同 */
public class NewCustomSwipeRefreshLayout extends CustomSwipeRefreshLayout {
    public NewCustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public NewCustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
