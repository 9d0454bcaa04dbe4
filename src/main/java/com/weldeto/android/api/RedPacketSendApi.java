/*
 * Sends a red packet. The caller's map of fields is turned into a request body once in the
 * constructor, and that same body goes to redPacketSend on every getObservable call.
 */
package com.weldeto.android.api;

import com.weldeto.android.utility.ResponseManager;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 发红包接口
 */

public class RedPacketSendApi extends MyBaseApi {

    private RequestBody body;

    public RedPacketSendApi(HashMap<String, String> map){

        this.body = ResponseManager.getRequestBody(map);

        setMethod("redpacket/send");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).redPacketSend(body);
    }
}
