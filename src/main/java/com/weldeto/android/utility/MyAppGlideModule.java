/*
 * Makes Glide fetch GlideUrl images through an OkHttp client. registerComponents builds one
 * OkHttpUrlLoader factory from SimpleOkHttpClient and registers it as the GlideUrl-to-InputStream
 * loader. The client carries the RxRetrofit interceptor and SSLSupport's socket factory and
 * hostname verifier.
 */
package com.weldeto.android.utility;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.RxRetrofitApp;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.SSLSupport;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

@com.bumptech.glide.annotation.GlideModule
public class MyAppGlideModule extends AppGlideModule{
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpUrlLoader.Factory factory = new OkHttpUrlLoader.Factory(
                SimpleOkHttpClient.instance.getClient());
        // The same factory goes into both Glide's own registry and the registry passed in; replace
        // removes previously registered GlideUrl loaders.
        glide.getRegistry().replace(GlideUrl.class,
                InputStream.class, factory);
        registry.replace(GlideUrl.class,
                InputStream.class, factory);

    }

    private static class SimpleOkHttpClient {

        public static SimpleOkHttpClient instance = new SimpleOkHttpClient();

        /**
         * Builds a new client on every call, with connect and read timeouts counted in seconds.
         */
        public OkHttpClient getClient() {
            //这里可以使用进行https的设置

            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(10000, TimeUnit.SECONDS)
                    .readTimeout(10000, TimeUnit.SECONDS)
                    .addInterceptor(RxRetrofitApp.getInterceptor())
                    .sslSocketFactory(SSLSupport.getSSLSocketFactory())
                    .hostnameVerifier(SSLSupport.getHostnameVerifier())
                    .build();
            return client;
        }
    }
}
