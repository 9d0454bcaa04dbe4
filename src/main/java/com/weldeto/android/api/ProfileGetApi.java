/*
 * Requests the current profile. It holds no state, so one instance can build any number of
 * profileGet observables.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取联系人信息
 */

public class ProfileGetApi extends MyBaseApi {
    public ProfileGetApi(){
        setMethod("1.0/my/profile");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).profileGet();
    }
}
