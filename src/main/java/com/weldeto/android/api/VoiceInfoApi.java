/*
 * Looks up the display time of a voice segment. The conversation id is passed from convId through
 * getVoiceInfo unchanged.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 查询某个语音段的显示时间
 */
public class VoiceInfoApi extends MyBaseApi {
    private String conv_id;
    public VoiceInfoApi(String convId) {
        this.conv_id = convId;
        setMethod("getVoiceInfo");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).getVoiceInfo(conv_id);
    }
}
