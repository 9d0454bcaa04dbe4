/*
 * Fetches attendance locations; the constructor that was used decides both the method string and
 * which getLocation overload runs.
 */
package com.weldeto.android.api;

import com.weldeto.android.apiService.UrlConstants;

import retrofit2.Retrofit;

import rx.Observable;

public class AttenceGetLocationApi extends MyBaseApi {
    private String time = null;

    public AttenceGetLocationApi() {
        setMethod("api/attendance/location");
    }

    public AttenceGetLocationApi(String time) {
        this.time = time;
        setMethod("attendance_time_location");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        // Only the time constructor sets time, so null here selects the parameterless call; any
        // other value, even an empty string, uses the absolute-address overload through
        // UrlConstants.onAppServer.
        if (time == null)
            return getAppService(retrofit).getLocation();
        else
            return getAppService(retrofit).getLocation(UrlConstants.onAppServer("https://app.attendance.example/api/attendance/location"), time);
    }
}
