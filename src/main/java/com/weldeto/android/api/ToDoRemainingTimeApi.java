/*
 * Queries the remaining time for a pending form. The caller gives a full url and a JSON string;
 * the string becomes a raw body, and remainingTime receives both.
 */
package com.weldeto.android.api;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 根据表单ID获取待审批信息
 */
public class ToDoRemainingTimeApi extends MyBaseApi {

    private RequestBody body;
    private String url;

    public ToDoRemainingTimeApi(String u, String jsonStr) {
        this.url = u;
        this.body = RequestBody.create(null, jsonStr);
        setMethod("Remaiming_Time");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).remainingTime(url, body);
    }
}
