// Stand-in for Tencent VasSonic (com.tencent.sonic.sdk), which no package registry reachable
// here serves: a plain stand-in for a web-acceleration service this machine lacks. The app
// supplies its runtime by subclassing this; the stand-in only keeps the context it gets.
package com.tencent.sonic.sdk;

import android.content.Context;

public abstract class SonicRuntime {

    private final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }
}
