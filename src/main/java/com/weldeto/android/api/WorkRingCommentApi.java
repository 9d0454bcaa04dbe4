/*
 * Posts a comment on a work-circle article. A fixed circle url, run through
 * UrlConstants.onAppServer, goes to workRingComment followed by the article id, parent id and
 * content from the constructor, in that order.
 */
package com.weldeto.android.api;

import com.weldeto.android.apiService.UrlConstants;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 评论工作圈中的文章
 */

public class WorkRingCommentApi extends MyBaseApi {

    private int article_id;
    private int parent_id;
    private String content;

    public WorkRingCommentApi(int article_id, int parent_id, String content) {
        this.article_id = article_id;
        this.parent_id = parent_id;
        this.content = content;
        setMethod("article/comment");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).workRingComment(UrlConstants.onAppServer("https://circle.oa-service.example:8081/article/comment"), article_id, parent_id, content);
    }
}
