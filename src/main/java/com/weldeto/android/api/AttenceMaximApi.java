/*
 * Requests the attendance maxim through the parameterless attenceMaxim call; the constructor only
 * sets the method string.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class AttenceMaximApi extends MyBaseApi {

    public AttenceMaximApi() {
        setMethod("clockIn/maxim");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).attenceMaxim();
    }
}
