/*
 * Marks one message as read by passing the id given at construction to messageReadById on the
 * ApiService that getAppService caches.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 根据 message_id 将其设置为已读
 */

public class MessageReadByIdApi extends MyBaseApi {

    private int id;

    public MessageReadByIdApi(int id){
        this.id = id;
        setMethod("1.0/message/read");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).messageReadById(id);
    }
}
