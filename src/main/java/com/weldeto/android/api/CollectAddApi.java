/*
 * Sends five strings kept by the constructor, collection time, detail URL, source, title and
 * content, in that order to the app service's collectAdd call; none are checked, so null or empty
 * values pass through as given.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class CollectAddApi extends MyBaseApi {
    private String collectionTime;
    private String detailUrl;
    private String source;

    private String title;
    private String content;

    public CollectAddApi(String collectionTime, String detailUrl, String source, String title, String content) {
        this.collectionTime = collectionTime;
        this.detailUrl = detailUrl;
        this.source = source;
        this.title = title;
        this.content = content;

        setMethod("1.0/favorite");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).collectAdd(collectionTime, detailUrl, source, title, content);
    }
}
