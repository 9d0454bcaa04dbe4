/*
 * Stores an int id and hands it to the app service's commonDelete call when getObservable runs;
 * nothing else is sent.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class CommonDeleteApi extends MyBaseApi {
    private int id;

    public CommonDeleteApi(int id) {
        this.id = id;
        setMethod("1.0/frequentcontact?id=");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).commonDelete(id);
    }
}
