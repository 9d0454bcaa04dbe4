/*
 * Sends feedback: the constructor keeps the list of icon strings and the content text, and
 * getObservable passes that same list reference and text to the app service's feedback call.
 */
package com.weldeto.android.api;

import java.util.ArrayList;

import retrofit2.Retrofit;

import rx.Observable;

public class FeedBackApi extends MyBaseApi {
    private ArrayList<String> icon;
    private String content;

    public FeedBackApi(ArrayList<String> icon, String content) {
        this.icon = icon;
        this.content = content;
        setMethod("1.0/message/feedback");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).feedback(icon, content);
    }
}
