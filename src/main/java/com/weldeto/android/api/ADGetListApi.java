/*
 * Requests the ad list through the app service's parameterless getADList call; the constructor
 * only sets the method string.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class ADGetListApi extends MyBaseApi {

    public ADGetListApi() {
        setMethod("1.0/ad/adlist");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).getADList();
    }
}
