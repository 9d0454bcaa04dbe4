/*
 * Calls the personal signature endpoint by running a fixed circle-server url through
 * UrlConstants.onAppServer and passing the result to signature.
 */
package com.weldeto.android.api;

import com.weldeto.android.apiService.UrlConstants;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 个人签名上传与展示
 */

public class SignatureApi extends MyBaseApi {

    public SignatureApi(){

        setMethod("article/signature");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).signature(UrlConstants.onAppServer("https://circle.oa-service.example:8081/article/signature"));
    }
}
