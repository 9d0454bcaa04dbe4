/*
 * Lists subscriptions for an update_time. The constructor always overwrites the field's
 * initializer, so the caller's value, including null, reaches getSubscriptionListApi.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Subscription List API
 */
public class SubscriptionListApi extends MyBaseApi {

    private String update_time = "";

    public SubscriptionListApi(String update_time) {
        this.update_time = update_time;
        setMethod("subscription/list");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).getSubscriptionListApi(update_time);
    }
}
