package com.weldeto.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** 全部展开（不滚动）的 GridView，可放进 ScrollView 或列表行中 */
public class AllGridView extends GridView {
    public AllGridView(Context context) {
        super(context);
    }

    public AllGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
