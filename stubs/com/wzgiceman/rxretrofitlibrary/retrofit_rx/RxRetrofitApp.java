// Stands in for the RxRetrofit library (no package registry reachable here serves it):
// app-wide settings read by HttpManager, namely the debug flag that turns on HTTP logging
// and an optional OkHttp interceptor added to every request.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx;

import android.app.Application;

import okhttp3.Interceptor;

public class RxRetrofitApp {

    private static volatile boolean debug;
    private static volatile Interceptor interceptor;

    private RxRetrofitApp() {
    }

    public static void init(Application app, boolean debug) {
        RxRetrofitApp.debug = debug;
    }

    public static boolean isDebug() {
        return debug;
    }

    public static Interceptor getInterceptor() {
        return interceptor;
    }

    public static void setInterceptor(Interceptor interceptor) {
        RxRetrofitApp.interceptor = interceptor;
    }
}
