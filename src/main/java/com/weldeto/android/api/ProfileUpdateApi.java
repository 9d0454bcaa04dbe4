/*
 * Updates a single profile field. The constructor wraps one key and value in a map and turns it
 * into a request body once, and getObservable sends that same body through profileUpdate.
 */
package com.weldeto.android.api;

import com.weldeto.android.utility.ResponseManager;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 更改个人的profile信息
 */

public class ProfileUpdateApi extends MyBaseApi {

    private RequestBody parmas;

    public ProfileUpdateApi(String key, String value){
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        this.parmas = ResponseManager.getRequestBody(map);

        setMethod("1.0/my/profile");
    }
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).profileUpdate(parmas);
    }
}
