/*
 * Passes the url string given to the constructor, unchanged, as the only argument of the app
 * service's desktopLog call.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class DesktopLogApi extends MyBaseApi {
    private String url;

    public DesktopLogApi(String url) {
        this.url = url;
        setMethod("DESKTOP_LOG");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).desktopLog(url);
    }
}
