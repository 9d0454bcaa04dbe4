/*
 * Reports that a person's record was viewed by sending the id given at construction through
 * profilePostViewPerson when the observable is built.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 传递查看人员信息的接口
 */

public class ProfilePostViewPersonApi extends MyBaseApi {

    private int id;

    public ProfilePostViewPersonApi(int id){
        this.id = id;

        setMethod("contact/view/log");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).profilePostViewPerson(id);
    }
}
