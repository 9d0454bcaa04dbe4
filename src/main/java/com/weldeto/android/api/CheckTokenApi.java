/*
 * Builds a token check through the parameterless checkToken call; the constructor only sets the
 * method string.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class CheckTokenApi extends MyBaseApi {

    public CheckTokenApi() {
        setMethod("check/token");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).checkToken();
    }
}
