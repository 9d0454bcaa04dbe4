/*
 * Holds no data. getObservable calls scanGet on the ApiService shared across the application and
 * returns its observable.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取NativeViewController对应的title
 */

public class ScanGetApi extends MyBaseApi {

    public ScanGetApi(){
        setMethod("scansuccess");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).scanGet();
    }
}
