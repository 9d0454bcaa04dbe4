/*
 * Checks for a newer app version. The current user's token is read from LoginInfo inside
 * getObservable, so each call sends the token of whoever is logged in at that moment.
 */
package com.weldeto.android.api;

import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.app.WeldeToMOAApplication;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 版本更新的接口
 */

public class VersionCheckApi extends MyBaseApi {

    public VersionCheckApi(){
        setMethod("version/check");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).versionCheck(LoginInfo.getCurrentUserToken(WeldeToMOAApplication.getAppContext()));
    }
}
