package com.weldeto.android.Logic;

import android.util.Log;

import com.weldeto.android.apiService.ApiService;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.RxRetrofitApp;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.utils.SSLSupport;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * http实例
 */
public class DoHttp {

    private ApiService apiService;
    private DoHttp(){}

    private static DoHttp instance;

    public static DoHttp getInstance(){
        if(instance == null){
            synchronized (DoHttp.class){
                if(instance == null){
                    instance = new DoHttp();
                }
            }
        }
        return instance;
    }

    public ApiService getApiService() {
        if (apiService == null){
            apiService = getReTrofit().create(ApiService.class);
        }
        return apiService;
    }

    //------------------------------------------

    /**
     * 获取 Retrofit 实例
     * @return Retrofit
     */
    private static Retrofit getReTrofit(){
        return SingletonRetrofit.instance.getRetrofit();
    }

    private static class SingletonRetrofit{

        private  static final SingletonRetrofit instance = new SingletonRetrofit();

        private Retrofit retrofit;


        private Retrofit getRetrofit(){
            if (retrofit == null) {
                retrofit = new Retrofit.Builder()
                        .client(SingletonOKHttpClientBuilder.instance.getBuilder().build())
                        .addConverterFactory(ScalarsConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .baseUrl("https://app.mobile-office.example/")
                        .build();
            }
            return retrofit;
        }
    }

    private static class SingletonOKHttpClientBuilder {

        private static final SingletonOKHttpClientBuilder instance = new SingletonOKHttpClientBuilder();

        private OkHttpClient.Builder builder = null;

        private OkHttpClient.Builder getBuilder() {

            if (builder == null){
                builder = new OkHttpClient.Builder();
                builder.connectTimeout(10L, TimeUnit.SECONDS);

                if (RxRetrofitApp.isDebug()){
                    builder.addInterceptor(getHttpLoggingInterceptor());
                }

                if (RxRetrofitApp.getInterceptor() != null){
                    builder.addInterceptor(RxRetrofitApp.getInterceptor());
                }
            }

            builder.sslSocketFactory(SSLSupport.getSSLSocketFactory(), SSLSupport.getTrustManager());
            builder.hostnameVerifier(SSLSupport.getHostnameVerifier());

            return builder;
        }
    }


    /**
     * 如果用于Debug测试，开启此日志会打印
     * BODY:一行请求方式与地址，多行 请求头，然后空一行在跟 RequestBody
     * HEADERS：仅包括一行请求方式与地址，然后多行 请求头
     * @return HttpLoggingInterceptor
     */
    private static HttpLoggingInterceptor getHttpLoggingInterceptor(){
        HttpLoggingInterceptor httpLoggingInterceptor;
        if (RxRetrofitApp.isDebug()){
            HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {
                @Override
                public void log(String message) {
                    Log.d("RxRetrofit","Retrofit====Message:"+message);
                }
            };
            httpLoggingInterceptor = new HttpLoggingInterceptor(logger);
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            return httpLoggingInterceptor;
        }else {
            httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        return httpLoggingInterceptor;
    }
}
