/*
 * An OkHttp interceptor that fails a call before it is sent when NetworkUtils reports no
 * connection; otherwise it passes the request on unchanged.
 */
package com.zenmera.lib.net;

import com.zenmera.lib.util.NetworkUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class ConnectionInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtils.isConnected()) {
            // The message means "network not connected". Because the exception is a
            // RuntimeException, it reaches callers unchecked rather than as an IOException.
            throw new NotConnectedException("网络未连接");
        }
        return chain.proceed(chain.request());
    }

    /**
     * 网络未连接异常
     */
    public static class NotConnectedException extends RuntimeException {
        public NotConnectedException(String message) {
            super(message);
        }
    }
}
