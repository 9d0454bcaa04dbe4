/*
 * Builds the request for one person's WorkRing article list. getObservable sends person_id and
 * article_id as GET query parameters to a fixed address passed through UrlConstants.onAppServer.
 */
package com.weldeto.android.api;

import com.weldeto.android.apiService.UrlConstants;

import retrofit2.Retrofit;

import rx.Observable;

public class WorkRingPersonalListApi extends MyBaseApi {
    private int person_id;
    private int article_id;

    public WorkRingPersonalListApi(int person_id, int article_id) {
        this.person_id = person_id;
        this.article_id = article_id;
        setMethod("article/list/user");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Both values are ints, so they are always sent; 0 goes out as the text 0.
        return getAppService(retrofit).workRingPersonalList(UrlConstants.onAppServer("https://circle.workring.example:8081/article/list/user"), person_id, article_id);
    }
}
