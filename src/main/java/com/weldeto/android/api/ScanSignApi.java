/*
 * Sends a sign request to a full url the caller supplies. The url, the two doubles x and y, and
 * the position string are passed to scanSign in that order.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Sign接口，直接使用传入的完整地址
 */

public class ScanSignApi extends MyBaseApi {

    private String url;
    private double x;
    private double y;
    private String position;

    public ScanSignApi(String url,double x,double y,String position){
        this.url = url;
        this.x = x;
        this.y = y;
        this.position = position;
        setMethod("SCAN_SIGN");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).scanSign(url,x,y,position);
    }
}
