/*
 * Requests desktop data through the parameterless desktopGet call; the constructor only sets the
 * method string.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class DesktopGetApi extends MyBaseApi {

    public DesktopGetApi() {
        setMethod("1.0/desktop");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).desktopGet();
    }
}
