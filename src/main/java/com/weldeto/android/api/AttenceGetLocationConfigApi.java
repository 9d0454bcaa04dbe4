/*
 * Requests attendance location settings through the app service's parameterless getLocationConfig
 * call; the constructor only sets the method string.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class AttenceGetLocationConfigApi extends MyBaseApi {
    private String time = null;

    public AttenceGetLocationConfigApi() {
        setMethod("api/attendance/config");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).getLocationConfig();
    }
}
