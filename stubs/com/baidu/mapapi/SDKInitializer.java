/*
 * Stand-in for the Baidu Map SDK (com.baidu.mapapi). No package registry reachable here serves it,
 * and this machine has no Baidu map service. There is nothing to set up: initialize only records
 * the application context.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    private static Context appContext;

    public static void initialize(Context context) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
    }
}
