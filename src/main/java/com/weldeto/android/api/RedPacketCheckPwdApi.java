/*
 * Holds no parameters. getObservable only calls redPacketCheckPwd on the ApiService that
 * getAppService caches for the whole application.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 用于检查是否设置了红包密码
 */

public class RedPacketCheckPwdApi extends MyBaseApi {

    public RedPacketCheckPwdApi(){
        setMethod("user/check/pass");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).redPacketCheckPwd();
    }
}
