/*
 * Logs a shared news item on the server. The url and title kept from the constructor are passed to
 * profileShareLog in that order.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 传递是否分享新闻的参数给服务器
 */

public class ProfileShareLogApi extends MyBaseApi {

    private String url;
    private String title;

    public ProfileShareLogApi(String url, String title){
        this.url = url;
        this.title = title;

        setMethod("shareLog");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).profileShareLog(url, title);
    }
}
