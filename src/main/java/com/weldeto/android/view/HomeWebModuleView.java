/*
 * A JavaScript-bridge WebView held at its origin: every scrollTo lands on (0,0), and overScrollBy
 * is refused without calling the superclass, so the view does not move itself.
 */
package com.weldeto.android.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.lzyzsd.jsbridge.BridgeWebView;

/**
 * 原生首页的webView
 */
public class HomeWebModuleView extends BridgeWebView {

    public HomeWebModuleView(Context context) {
        super(context);
    }


    public HomeWebModuleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HomeWebModuleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        // The requested coordinates are ignored, and the view is always pinned at the top-left.
        super.scrollTo(0,0);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        return false;
    }
}
