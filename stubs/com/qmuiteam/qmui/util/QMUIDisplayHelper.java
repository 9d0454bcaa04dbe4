// Stand-in for QMUI (not served by any registry reachable here), written from the app's callers.
// Converts dp values to pixels with the context's display density.
package com.qmuiteam.qmui.util;

import android.content.Context;

public class QMUIDisplayHelper {

    private QMUIDisplayHelper() {
    }

    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
