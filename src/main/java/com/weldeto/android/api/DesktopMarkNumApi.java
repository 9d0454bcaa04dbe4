/*
 * Builds a parameterless request through the app service's desktopMarkNum call; the constructor
 * only sets the method string.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class DesktopMarkNumApi extends MyBaseApi {

    public DesktopMarkNumApi() {
        setMethod("1.0/desktop/marknum");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).desktopMarkNum();
    }
}
