// Stands in for the RxRetrofit library (no package registry reachable here serves it):
// TLS settings for an OkHttpClient.Builder. Both keep the platform's normal certificate
// and host name checks; nothing is trusted blindly.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils;

import java.security.GeneralSecurityException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.internal.tls.OkHostnameVerifier;

public class SSLSupport {

    private SSLSupport() {
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, null, null);
            return context.getSocketFactory();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("No TLS available", e);
        }
    }

    public static HostnameVerifier getHostnameVerifier() {
        return OkHostnameVerifier.INSTANCE;
    }
}
