/*
 * Fetches the details of a red packet. Unlike the status and grab requests, this one takes the
 * packet id as an int and hands it to redPacketGetDetails.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取红包的详情
 */

public class RedPacketGetDetailsApi extends MyBaseApi {

    private int packet_id;

    public RedPacketGetDetailsApi(int packet_id){
        this.packet_id = packet_id;

        setMethod("redpacket/detail");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).redPacketGetDetails(packet_id);
    }
}
