/*
 * Fetches the user's settings with no parameters via settingsGet, using the ApiService cached on
 * the application context.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取各项设置 ， 单次小红点的设置
 */

public class SettingsGetApi extends MyBaseApi {

    public SettingsGetApi(){
        setMethod("1.0/my/settings");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).settingsGet();
    }
}
