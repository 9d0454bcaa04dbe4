/*
 * Calls the same external host as the access-token request. setBaseUrl overrides the default host
 * from getBaseUrl, and the token from the constructor is passed to wechatSubscribe.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取订阅号的openId
 */

public class WechatSubscribeApi extends MyBaseApi {

    private String access_token;
    public WechatSubscribeApi(String accessToken){
        this.access_token = accessToken;

        setBaseUrl("https://api.weixin.qq.com/");
        setMethod("cgi-bin/message/template/subscribe");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).wechatSubscribe(access_token);
    }
}
