/*
 * Takes no arguments, and each getObservable call issues messageRefreshToDo through the ApiService
 * that getAppService creates once and then reuses.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 刷新User Center中的Message
 */

public class MessageRefreshToDoApi extends MyBaseApi {

    public MessageRefreshToDoApi(){
        setMethod("message/todo/refresh");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).messageRefreshToDo();
    }
}
