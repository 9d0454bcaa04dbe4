/*
 * Stand-in for the Walle channel reader (com.meituan.android.walle.WalleChannelReader). No package
 * registry reachable here serves it. An unsigned test build carries no channel block in its APK
 * signature, so getChannel answers null.
 */
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {

    public static String getChannel(Context context) {
        return null;
    }
}
