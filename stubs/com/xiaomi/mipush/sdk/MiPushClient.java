/*
 * Stand-in for the Xiaomi MiPush SDK (com.xiaomi.mipush.sdk.MiPushClient). No package registry
 * reachable here serves it, and this machine has no MiPush service. MiPush posts no notifications
 * here, so there is nothing to clear: clearNotification does nothing.
 */
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void clearNotification(Context context) {
    }
}
