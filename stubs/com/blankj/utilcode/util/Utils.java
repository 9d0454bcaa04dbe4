// Stand-in for Utils from utilcode (com.blankj.utilcode.util), which no package registry reachable
// here serves. Remembers the Application the app starts with.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    private static Application app;

    private Utils() {
    }

    public static void init(Application application) {
        app = application;
    }
}
