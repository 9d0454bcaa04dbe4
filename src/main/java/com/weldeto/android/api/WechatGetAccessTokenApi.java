/*
 * Requests an access token from the external host given to setBaseUrl, which replaces the default
 * address from MyBaseApi. The fixed arguments go to wechatGetAccessToken.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取微信的access_token
 */

public class WechatGetAccessTokenApi extends MyBaseApi {
    public WechatGetAccessTokenApi() {
        setBaseUrl("https://api.weixin.qq.com/");
        setMethod("cgi-bin/token");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).wechatGetAccessToken("client_credential","","");
    }
}
