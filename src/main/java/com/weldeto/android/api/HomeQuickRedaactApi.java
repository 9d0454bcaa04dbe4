/*
 * Wraps the menu_ids string as a raw request body with no media type and sends it through
 * homeQuickRedact; the string is not parsed or checked.
 */
package com.weldeto.android.api;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

public class HomeQuickRedaactApi extends MyBaseApi {
    private RequestBody body;

    public HomeQuickRedaactApi(String menu_ids) {
        this.body = RequestBody.create(null, menu_ids);
        setMethod("home/saveMyHomeShortcut");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).homeQuickRedact(body);
    }
}
