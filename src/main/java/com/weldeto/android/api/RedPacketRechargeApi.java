/*
 * Starts a top-up. The amount arrives as a string, is neither parsed nor checked here, and goes
 * straight to redPacketRecharge.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 充值的接口，获取充值的pingpp链接
 */

public class RedPacketRechargeApi extends MyBaseApi {

    private String money;
    public RedPacketRechargeApi(String money){
        this.money = money;

        setMethod("user/recharge");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).redPacketRecharge(money);
    }
}
