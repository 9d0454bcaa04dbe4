// Stands in for the RxRetrofit library (no package registry reachable here serves it):
// one request. Subclasses set the method name (handed back to the listener), the base URL
// and the progress/cache flags, and build the rx.Observable from the Retrofit that
// HttpManager passes in.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.Api;

import retrofit2.Retrofit;
import rx.Observable;

public abstract class BaseApi {

    private String method;
    private String baseUrl;
    private boolean showProgress;
    private boolean cache;

    public abstract Observable getObservable(Retrofit retrofit);

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    /** Kept for subclasses; HttpManager does no response caching. */
    public boolean isCache() {
        return cache;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    /** Connect timeout in seconds used by HttpManager. */
    public int getConnectionTime() {
        return 10;
    }
}
