/*
 * Tells the server that the cookie has been reset. It takes no parameters and just calls
 * putResetCookieApi on the shared ApiService.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 重设UOAAgent消除cookie的时候，需要向服务器重新传递重新设置cookie了。
 */

public class ResetCookieApi extends MyBaseApi {

    public ResetCookieApi(){
        setMethod("1.0/my/resetCookie");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).putResetCookieApi();
    }
}
