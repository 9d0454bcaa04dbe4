// Stand-in for Tencent TBS X5 (com.tencent.smtt.sdk), which no package registry reachable here
// serves: a plain stand-in for a browser core this machine lacks. There is no X5 core to load,
// so init reports, on the main thread, that the core step is done and that the X5 view is not
// in use (the system WebView serves instead).
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    public interface PreInitCallback {

        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    public static void initX5Environment(Context context, final PreInitCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCoreInitFinished();
                callback.onViewInitFinished(false);
            }
        });
    }
}
