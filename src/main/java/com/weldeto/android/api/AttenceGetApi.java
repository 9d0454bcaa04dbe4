/*
 * Fetches attendance data: the type and calendar strings kept by the constructor go unchanged, in
 * that order, to the app service's attenceGet call when getObservable runs.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class AttenceGetApi extends MyBaseApi {
    private String type;
    private String calendar;

    public AttenceGetApi(String type,String calendar) {
        this.type = type;
        this.calendar = calendar;
        setMethod("clockIn/attdata");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).attenceGet(type,calendar);
    }
}
