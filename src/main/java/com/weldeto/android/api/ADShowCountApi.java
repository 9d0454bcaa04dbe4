/*
 * Reports an ad display: the int id given to the constructor is held until getObservable passes it
 * to the app service's adShowcount call.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class ADShowCountApi extends MyBaseApi {
    private int id;

    public ADShowCountApi(int id) {
        this.id = id;
        setMethod("1.0/ad/adshowcount");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).adShowcount(id);
    }
}
