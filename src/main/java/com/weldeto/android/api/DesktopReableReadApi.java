/*
 * Keeps a string id, not an int, and passes it to the app service's desktopReableRead call when
 * getObservable runs.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class DesktopReableReadApi extends MyBaseApi {
    private String id;

    public DesktopReableReadApi(String id) {
        this.id = id;
        setMethod("1.0/desktop/relabel/read");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).desktopReableRead(id);
    }
}
