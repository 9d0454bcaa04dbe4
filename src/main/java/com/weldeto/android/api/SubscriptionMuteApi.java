/*
 * Saves the mute setting of a subscription. The caller's parameter string is wrapped as a raw
 * request body in the constructor and sent with putSubscriptionMuteApi.
 */
package com.weldeto.android.api;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 订阅关注静音控制
 */

public class SubscriptionMuteApi extends MyBaseApi {
    private RequestBody body;
    public SubscriptionMuteApi(String quietParams) {
        this.body = RequestBody.create(null, quietParams);
        setMethod("subscription/savesubscriptionremind");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).putSubscriptionMuteApi(body);
    }
}
