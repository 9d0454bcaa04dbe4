/*
 * Passes the mobile string given to the constructor, unchecked, to the app service's getcaptcha
 * call when getObservable runs.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class GetCaptchaApi extends MyBaseApi {

    private String mobile;

    public GetCaptchaApi(String mobile) {
        this.mobile = mobile;

        setMethod("login/getcaptcha");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).getcaptcha(mobile);
    }
}
