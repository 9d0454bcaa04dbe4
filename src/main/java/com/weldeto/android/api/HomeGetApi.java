/*
 * Requests the home list through the parameterless homeGet call; the constructor only sets the
 * method string.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class HomeGetApi extends MyBaseApi {

    public HomeGetApi() {
        setMethod("home/list");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).homeGet();
    }
}
