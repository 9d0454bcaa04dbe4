/*
 * Keeps the int id from the constructor and passes it as the only argument of the app service's
 * commonPost call.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class CommonPostApi extends MyBaseApi {
    private int id;

    public CommonPostApi(int id) {
        this.id = id;
        setMethod("1.0/frequentcontact");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).commonPost(id);
    }
}
