/*
 * Passes the username given to the constructor as the only argument of the app service's simulate
 * call.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 模拟登录
 */

public class LoginSimulate extends MyBaseApi {
    private String username;

    public LoginSimulate(String username) {
        this.username = username;

        setMethod("simulate/load");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).simulate(username);
    }
}
