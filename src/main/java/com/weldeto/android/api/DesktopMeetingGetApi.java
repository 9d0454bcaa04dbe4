/*
 * Builds a parameterless request through the app service's desktopMeetingGet call; the constructor
 * only sets the method string.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class DesktopMeetingGetApi extends MyBaseApi {

    public DesktopMeetingGetApi() {
        setMethod("cp/meeting/message");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).desktopMeetingGet();
    }
}
