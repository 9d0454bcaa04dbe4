/*
 * Loads one page of to-do messages. The type, page number and page length are stored at
 * construction and passed to getMessageTodo in that order.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取未读，已读消息的数据
 */

public class UCTodoGetApi extends MyBaseApi{

    private int type;
    private int page;
    private int length;

    public UCTodoGetApi(int type, int page, int length){
        this.type = type;
        this.page = page;
        this.length = length;

        setMethod("1.0/message/todo");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).getMessageTodo(type, page, length);
    }
}
