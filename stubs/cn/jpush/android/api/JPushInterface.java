/*
 * Stand-in for the JPush SDK (cn.jpush.android.api.JPushInterface). No package registry reachable
 * here serves it, and this machine has no JPush push service. init records the application
 * context; nothing ever registers, so getRegistrationID answers an empty string; the other calls
 * do nothing.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static Context appContext;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }

    public static void setLatestNotificationNumber(Context context, int maxNum) {
    }

    public static String getRegistrationID(Context context) {
        // No push service here, so no registration id is ever handed out.
        return "";
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }
}
