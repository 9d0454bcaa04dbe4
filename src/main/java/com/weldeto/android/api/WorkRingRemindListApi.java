/*
 * Builds the request for the WorkRing message list. The time string is sent as the only query
 * parameter of a GET to a fixed address passed through UrlConstants.onAppServer.
 */
package com.weldeto.android.api;

import com.weldeto.android.apiService.UrlConstants;

import retrofit2.Retrofit;

import rx.Observable;

public class WorkRingRemindListApi extends MyBaseApi {
    private String time;

    public WorkRingRemindListApi(String time) {
        this.time = time;
        setMethod("article/message");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).workRingRemindList(UrlConstants.onAppServer("https://circle.workring.example:8081/article/message"), time);
    }
}
