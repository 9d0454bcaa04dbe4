/*
 * Builds the request behind the WorkRing Dot check. Both timestamps are kept as strings and sent
 * unchanged as the article_time and msg_time query parameters of a GET.
 */
package com.weldeto.android.api;

import com.weldeto.android.apiService.UrlConstants;

import retrofit2.Retrofit;

import rx.Observable;

public class WorkRingGetDotApi extends MyBaseApi {
    private String article_time;
    private String msg_time;

    public WorkRingGetDotApi(String article_time, String msg_time) {
        this.article_time = article_time;
        this.msg_time = msg_time;
        setMethod("article/remind");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Retrofit leaves a null time out of the query instead of sending it empty.
        return getAppService(retrofit).workringGetDot(UrlConstants.onAppServer("https://circle.workring.example:8081/article/remind"), article_time, msg_time);
    }
}
