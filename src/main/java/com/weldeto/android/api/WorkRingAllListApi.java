/*
 * Lists work-circle articles. A fixed circle url is run through UrlConstants.onAppServer and sent
 * to workRingAllList together with the time and article_id stored at construction.
 */
package com.weldeto.android.api;

import com.weldeto.android.apiService.UrlConstants;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取work ring中的所有的文章
 */
public class WorkRingAllListApi extends MyBaseApi {

    private String time;
    private int article_id;

    public WorkRingAllListApi(String time, int article_id) {
        this.time = time;
        this.article_id = article_id;
        setMethod("article/list");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).workRingAllList(UrlConstants.onAppServer("https://circle.oa-service.example:8081/article/list"), time, article_id);
    }
}
