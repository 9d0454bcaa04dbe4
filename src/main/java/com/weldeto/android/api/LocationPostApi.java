/*
 * Sends an address with its coordinates; getObservable passes them as address, longt, lat, so
 * longitude comes before latitude in the locationPost call.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class LocationPostApi extends MyBaseApi {
    private String address;
    private double longt;
    private double lat;

    public LocationPostApi(String address, double longt, double lat) {
        this.address = address;
        this.longt = longt;
        this.lat = lat;
        setMethod("1.0/location/log");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).locationPost(address, longt, lat);
    }
}
