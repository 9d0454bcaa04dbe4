/*
 * Builds a parameterless logout request; the constructor only sets the method string.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class LoginLogoutApi extends MyBaseApi {

    public LoginLogoutApi() {
        setMethod("1.0/user/logout");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).logout();
    }
}
