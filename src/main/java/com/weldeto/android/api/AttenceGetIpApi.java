/*
 * Requests attendance address data: getObservable ignores the method string and gives the app
 * service's attenceGetIP call an absolute address, first run through UrlConstants.onAppServer,
 * instead of a relative path.
 */
package com.weldeto.android.api;

import com.weldeto.android.apiService.UrlConstants;

import retrofit2.Retrofit;

import rx.Observable;

public class AttenceGetIpApi extends MyBaseApi {

    public AttenceGetIpApi() {
        // the name AttendanceActivity's onNext and onError take the answer under
        setMethod("http://kaoqinip.example:81/ip.php");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).attenceGetIP(UrlConstants.onAppServer("http://attendance-ip.example:81/ip.php"));
    }
}
