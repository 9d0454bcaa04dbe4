/*
 * Builds the request that deletes one WorkRing article by id. getObservable sends article_id as a
 * GET query parameter to a fixed address passed through UrlConstants.onAppServer.
 */
package com.weldeto.android.api;

import com.weldeto.android.apiService.UrlConstants;

import retrofit2.Retrofit;

import rx.Observable;

public class WorkRingDeletedApi extends MyBaseApi {
    private int article_id;

    public WorkRingDeletedApi(int article_id) {
        this.article_id = article_id;
        setMethod("article/del");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).workRingDeleted(UrlConstants.onAppServer("https://circle.workring.example:8081/article/del"),article_id);
    }

}
