/*
 * Stores a target url, a project string and a list of content strings, then passes all three in
 * that order to imageUploadUrl; the constructor keeps the list reference itself.
 */
package com.weldeto.android.api;

import java.util.ArrayList;

import retrofit2.Retrofit;

import rx.Observable;

public class ImageUploadUrlApi extends MyBaseApi {
    private String url;
    private String project;
    private ArrayList<String> content;

    public ImageUploadUrlApi(String url, String project, ArrayList<String> content) {
        this.url = url;
        this.project = project;
        this.content = content;
        setMethod("IMAGE_UPLOAD_URL");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).imageUploadUrl(url, project, content);
    }
}
