package com.weldeto.android.view;

import android.content.Context;
import android.widget.FrameLayout;

/** JazzyViewPager 中包住一页的容器（页面对象为其第一个子 View） */
public class OutlineContainer extends FrameLayout {
    public OutlineContainer(Context context) {
        super(context);
    }
}
