/*
 * Looks up the status of one red packet by its id. The id is kept as a string here and passed
 * unchanged to redPacketCheckStatus.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 红包状态及金额
 */

public class RedPacketCheckStatusApi extends MyBaseApi {

    private String packet_id;

    public RedPacketCheckStatusApi(String packet_id){
        this.packet_id = packet_id;

        setMethod("redpacket/status");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).redPacketCheckStatus(packet_id);
    }
}
