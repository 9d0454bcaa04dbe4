/*
 * Builds the request that removes one WorkRing comment. The constructor keeps comment_id, and
 * getObservable sends it as the only query parameter of a GET to a fixed address passed through
 * UrlConstants.onAppServer.
 */
package com.weldeto.android.api;

import com.weldeto.android.apiService.UrlConstants;

import retrofit2.Retrofit;

import rx.Observable;

public class WorkRingDeletedCommentApi extends MyBaseApi {
    private int comment_id;

    public WorkRingDeletedCommentApi(int comment_id) {
        this.comment_id = comment_id;
        setMethod("article/comment/del");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).workRingDeletedComment(UrlConstants.onAppServer("https://circle.workring.example:8081/article/comment/del"),comment_id);
    }
}
