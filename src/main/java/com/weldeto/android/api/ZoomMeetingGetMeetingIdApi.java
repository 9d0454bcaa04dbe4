/*
 * Asks the server to analyse a meeting url. The service method uses the relative path
 * 1.0/meeting/urlAnalysis, so the host comes from the Retrofit base URL rather than from
 * UrlConstants.
 */
package com.weldeto.android.api;

import com.weldeto.android.apiService.ApiService;

import retrofit2.Retrofit;

import rx.Observable;

public class ZoomMeetingGetMeetingIdApi extends MyBaseApi {
    private String url;

    public ZoomMeetingGetMeetingIdApi(String url) {
        this.url = url;
        setMethod("1.0/meeting/urlAnalysis");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        ApiService instance = retrofit.create(ApiService.class);
        return getAppService(retrofit).zoomMeetingGetMeetingId(url);
    }
}
