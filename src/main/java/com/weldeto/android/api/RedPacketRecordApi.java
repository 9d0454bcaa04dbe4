/*
 * Lists sent or received red packets for one year and page. The constructor builds a full url and
 * passes it to redPacketRecord.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 查看收发红包的记录
 */

public class RedPacketRecordApi extends MyBaseApi {

    /**
     * The prefix is whatever getBaseUrl returns when the object is created, so a later setBaseUrl
     * does not change it. For example, isReceive true, page 2 and year y give a url ending in
     * user/receive/packet?year=y&page=2.
     */
    private String url = getBaseUrl() + "user/";

    public RedPacketRecordApi(boolean isReceive, String year, int page){
        if (isReceive){
            url += "receive";
        }else{
            url += "send";
        }
        url += "/packet?year=";
        url += year;
        url += "&page=";
        url += page;

        setMethod("RED_PACKET_RECORD");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).redPacketRecord(url);
    }
}
