/*
 * Asks for the current balance with no parameters, through redPacketCheckBalance on the ApiService
 * that is shared via the application context.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 查看当前余额的接口
 */

public class RedPacketCheckBalanceApi extends MyBaseApi {

    public RedPacketCheckBalanceApi(){

        setMethod("user/money");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).redPacketCheckBalance();
    }
}
