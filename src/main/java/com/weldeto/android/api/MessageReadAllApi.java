/*
 * Marks every message of one module as read. The module id is stored at construction and sent
 * through messageReadAll when getObservable runs.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 一键已读接口
 */
public class MessageReadAllApi extends MyBaseApi {

    private int module_id;

    public MessageReadAllApi(int module_id){
        this.module_id = module_id;
        setMethod("1.0/message/allread");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).messageReadAll(module_id);
    }
}
