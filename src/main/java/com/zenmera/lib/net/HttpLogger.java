/*
 * Writes each line from OkHttp's logging interceptor to the error log, prefixed with "HttpData"
 * and no separator.
 */
package com.zenmera.lib.net;

import com.pelsanex.im.utils.Log;

import okhttp3.logging.HttpLoggingInterceptor;

public class HttpLogger implements HttpLoggingInterceptor.Logger {
    @Override
    public void log(String message) {
        Log.e("HttpData" + message);
    }
}
