/*
 * Builds a parameterless request through the app service's attenceAbnormal call; the constructor
 * only sets the method string, so every instance sends the same request.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class AttenceAbnormalApi extends MyBaseApi {

    public AttenceAbnormalApi() {
        //考勤异常次数
        setMethod("clockIn/abnormal");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).attenceAbnormal();
    }
}
