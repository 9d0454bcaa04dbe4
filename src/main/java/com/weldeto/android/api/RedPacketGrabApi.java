/*
 * Opens a red packet by its string id and returns the observable that redPacketGrab builds for
 * that id.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 拆红包的时候获取红包的金额
 */

public class RedPacketGrabApi extends MyBaseApi {

    private String packet_id;

    public RedPacketGrabApi(String packet_id){
        this.packet_id = packet_id;

        setMethod("redpacket/receive");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).redPacketGrab(packet_id);
    }
}
