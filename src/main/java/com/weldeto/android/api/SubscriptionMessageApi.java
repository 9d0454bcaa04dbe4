/*
 * Fetches one subscription message in detail. The constructor parameter messge_id is stored as
 * message_id and passed to getSubscriptionMessageApi.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取单条消息详细
 */

public class SubscriptionMessageApi extends MyBaseApi {
    private int message_id;

    public SubscriptionMessageApi(int messge_id) {
        this.message_id = messge_id;
        setMethod("subscription/getmessage");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).getSubscriptionMessageApi(message_id);
    }
}
