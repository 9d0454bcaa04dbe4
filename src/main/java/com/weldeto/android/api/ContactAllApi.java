/*
 * Builds a parameterless request through the app service's contactAll call; the constructor only
 * sets the method string.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class ContactAllApi extends MyBaseApi {

    public ContactAllApi() {
        setMethod("1.0/contact/versionnum");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).contactAll();
    }
}
