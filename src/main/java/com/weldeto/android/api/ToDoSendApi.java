package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 传送经过处理的待审表
 */

public class ToDoSendApi extends MyBaseApi {

    /**
     * Takes no parameters; the request carries nothing from the caller.
     */
    public ToDoSendApi(){
        setMethod("1.0/my/resetTodo");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).todoSend();
    }
}
