/*
 * Pages through the history of one subscription. The subscription id and update_time go to
 * getSubscriptionHistoryApi. The constructor always overwrites the initial value of update_time,
 * so a null argument is passed on as null.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Subscription History Api
 */
public class SubscriptionHistoryApi extends MyBaseApi {

    private int subscription_id;
    private String update_time = "";

    public SubscriptionHistoryApi(int subscription_id, String update_time) {
        this.subscription_id = subscription_id;
        this.update_time = update_time;
        setMethod("subscription/history");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).getSubscriptionHistoryApi(subscription_id, update_time);
    }
}
