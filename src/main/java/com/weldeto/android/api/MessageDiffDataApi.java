/*
 * Passes the data string from the constructor unchanged as the sole argument of the app service's
 * messageDiffData call.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class MessageDiffDataApi extends MyBaseApi {
    private String data;

    public MessageDiffDataApi(String data) {
        this.data = data;
        setMethod("1.0/message/newdiff");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).messageDiffData(data);
    }
}
