/*
 * Keeps the secret_key string from the constructor and passes it unchanged to the app service's
 * gestureLockSave call.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class GestureLockSaveApi extends MyBaseApi {

    private String secret_key;

    public GestureLockSaveApi(String secret_key) {
        this.secret_key = secret_key;
        setMethod("1.0/gesture/save");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).gestureLockSave(secret_key);
    }
}
