/*
 * Reports an ad click: the constructor keeps the ad id and type, and getObservable passes both
 * unchanged to the app service's adClicks call.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class ADClicksApi extends MyBaseApi {
    private int id;
    private String type;

    public ADClicksApi(int id, String type) {
        this.id = id;
        this.type = type;
        setMethod("1.0/ad/adclicks");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).adClicks(id, type);
    }
}
