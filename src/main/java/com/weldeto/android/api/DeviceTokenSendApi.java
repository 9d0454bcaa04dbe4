package com.weldeto.android.api;

import com.weldeto.android.utility.Utils;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Sends a device token taken from Utils.getUuid() once, when the object is constructed.
 */
public class DeviceTokenSendApi extends MyBaseApi {
    private String token;

    public DeviceTokenSendApi() {
        this.token = Utils.getUuid();

        setMethod("1.0/my/device_token");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).deviceToken(token);
    }
}
