/*
 * Requests a list through the app service's commonGet call, passing the date string from the
 * constructor unchanged and unchecked.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class CommonGetApi extends MyBaseApi {
    private String date;

    public CommonGetApi(String date) {
        this.date = date;
        setMethod("1.0/frequentcontact/list");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).commonGet(date);
    }
}
