/*
 * Requests speech recognition. The speech id is wrapped as a raw request body when the object is
 * constructed and sent via voiceToText.
 */
package com.weldeto.android.api;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 语音转文字
 */

public class VoiceToTextApi extends MyBaseApi {

    private RequestBody body;

    public VoiceToTextApi(String speechId){
        this.body = RequestBody.create(null, speechId);

        setMethod("yuyinshibie");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).voiceToText(body);
    }
}
