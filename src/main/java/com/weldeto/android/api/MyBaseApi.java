package com.weldeto.android.api;

import com.weldeto.android.apiService.ApiService;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api.BaseApi;

import retrofit2.Retrofit;

/**
 * 网络请求的类，在调用网络请求之前可以配置
 */

public abstract class MyBaseApi extends BaseApi {

    /**
     * 基地址
     */
    public static final transient String BASE_URL = "https://app.oa-service.example/";

    /**
     * 是否显示dialog,默认不显示
     */
    private transient boolean showProgress = false;
    /**
     * 是否需要缓存处理,默认不缓存
     */
    private transient boolean cache = false;
    /**
     * 基地址，默认
     */
    private transient String baseUrl;


    @Override
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public void setCache(boolean cache) {
        this.cache = cache;
    }

    @Override
    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }


    @Override
    public String getBaseUrl() {
        // An unset, blank or literal "null" base URL falls back to BASE_URL, so only subclasses
        // that target another host need to call setBaseUrl. The system property weldeto.api.baseUrl
        // points the default at another server (a test's, on this machine).
        return isEmpty(baseUrl) ? System.getProperty("weldeto.api.baseUrl", BASE_URL) : baseUrl;
    }


    @Override
    public boolean isCache() {
        return cache;
    }


    @Override
    public boolean isShowProgress() {
        return showProgress;
    }


    /**
     * True for null, for whitespace-only text, and for the four-letter string "null".
     */
    private boolean isEmpty(String data) {
        return data == null
                || data.trim().length() == 0
                || data.equals("null");
    }

    /**
     * 返回ApiService对象，防止retrofit.create不断new创建
     * @param retrofit
     * @return
     */
    public ApiService getAppService(Retrofit retrofit){
        // The ApiService is created once and cached on the application object; later calls reuse
        // it and ignore the Retrofit passed in.
        if (WeldeToMOAApplication.applicationContext.apiService == null)
            WeldeToMOAApplication.applicationContext.apiService = retrofit.create(ApiService.class);
        return WeldeToMOAApplication.applicationContext.apiService;
    }
}
