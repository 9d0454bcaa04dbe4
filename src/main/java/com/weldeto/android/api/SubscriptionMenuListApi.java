/*
 * Gets the current menu of one subscription account. The id kept from the constructor is sent
 * through getSubscriptionMenuListApi each time the observable is built.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取订阅用户当前菜单信息
 */

public class SubscriptionMenuListApi extends MyBaseApi {
    private int subscription_id;

    public SubscriptionMenuListApi(int subscription_id) {
        this.subscription_id = subscription_id;
        setMethod("subscription/menulist");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).getSubscriptionMenuListApi(subscription_id);
    }
}
