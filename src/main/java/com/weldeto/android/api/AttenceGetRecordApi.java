/*
 * Requests attendance records through the app service's parameterless getRecord call; the
 * constructor only sets the method string.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class AttenceGetRecordApi extends MyBaseApi {

    public AttenceGetRecordApi() {
        setMethod("api/attendance/record");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).getRecord();
    }
}
