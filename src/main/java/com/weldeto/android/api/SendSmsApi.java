/*
 * Requests a verification code by sending the mobile number from the constructor, unchecked,
 * through sendsms.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取短信验证码的接口
 */

public class SendSmsApi extends MyBaseApi {

    private String mobile;

    public SendSmsApi(String mobile){
        this.mobile = mobile;

        setMethod("login/sendsms");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).sendsms(mobile);
    }
}
