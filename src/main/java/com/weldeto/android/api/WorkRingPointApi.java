/*
 * Builds the request that sends a point value for one WorkRing article. article_id and point go as
 * form fields of a POST to a fixed address passed through UrlConstants.onAppServer, and point is
 * passed on as given.
 */
package com.weldeto.android.api;

import com.weldeto.android.apiService.UrlConstants;

import retrofit2.Retrofit;

import rx.Observable;

public class WorkRingPointApi extends MyBaseApi {
    private int article_id;
    private int point;

    public WorkRingPointApi(int article_id, int point) {
        this.article_id = article_id;
        this.point = point;
        setMethod("article/point");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).workRingPoint(UrlConstants.onAppServer("https://circle.workring.example:8081/article/point"),article_id,point);
    }
}
