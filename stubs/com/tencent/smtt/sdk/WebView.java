// Stand-in for Tencent TBS X5 (com.tencent.smtt.sdk), which no package registry reachable here
// serves: a plain stand-in for a browser core this machine lacks. The X5 WebView is the
// system WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
