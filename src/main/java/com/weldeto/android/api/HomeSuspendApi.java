/*
 * Builds a parameterless request through the app service's getSuspend call; the constructor only
 * sets the method string.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class HomeSuspendApi extends MyBaseApi {

    public HomeSuspendApi() {
        setMethod("suspendbutton");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).getSuspend();
    }
}
