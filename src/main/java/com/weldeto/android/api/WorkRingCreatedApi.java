/*
 * Builds the request that publishes a WorkRing post. The constructor keeps the type, text, image
 * list and url, and getObservable sends them as one form-encoded POST to a fixed address passed
 * through UrlConstants.onAppServer.
 */
package com.weldeto.android.api;

import java.util.ArrayList;

import com.weldeto.android.apiService.UrlConstants;

import retrofit2.Retrofit;

import rx.Observable;

public class WorkRingCreatedApi extends MyBaseApi {
    private int type;
    private String content;
    private ArrayList<String> image;
    private String url;

    public WorkRingCreatedApi(int type, String content, ArrayList<String> image, String url) {
        this.type = type;
        this.content = content;
        this.image = image;
        this.url = url;
        setMethod("article/add");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Each image entry becomes its own image[] form field, so an empty or null list sends no
        // image field at all.
        return getAppService(retrofit).workRingCreated(UrlConstants.onAppServer("https://circle.workring.example:8081/article/add"), type, content, image, url);
    }
}
