/*
 * Sends menu_ids as-is in a request body without a media type through the app service's homeRedact
 * call; nothing validates the string.
 */
package com.weldeto.android.api;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

public class HomeRedaactApi extends MyBaseApi {
    private RequestBody body;

    public HomeRedaactApi(String menu_ids) {
        this.body = RequestBody.create(null, menu_ids);
        setMethod("home/saveMyList");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).homeRedact(body);
    }

}
