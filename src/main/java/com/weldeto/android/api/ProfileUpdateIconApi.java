/*
 * Uploads a new avatar. The icon string from the constructor is passed as it is to
 * profileUpdateIcon when the observable is built.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 更新头像
 */

public class ProfileUpdateIconApi extends MyBaseApi {

    private String icon;

    public ProfileUpdateIconApi(String icon){
        this.icon = icon;

        setMethod("1.0/avatar/upload");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).profileUpdateIcon(icon);
    }
}
