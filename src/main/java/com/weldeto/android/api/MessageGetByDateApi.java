/*
 * Requests messages for a given date. The constructor logs the date to OALogUtil and Log and
 * stores it, and getObservable passes it to messageGet on the shared ApiService.
 */
package com.weldeto.android.api;

import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.OALogUtil;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 根据时间获取消息
 */

public class MessageGetByDateApi extends MyBaseApi {

    private String date;

    public MessageGetByDateApi(String date){
        OALogUtil.w("MessageGetByDateApi","请求Messages时间："+date);
        Log.log("MessageGetByDateApi","date: "+date);
        this.date = date;
        setMethod("1.0/message");
    }
    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).messageGet(date);
    }
}
