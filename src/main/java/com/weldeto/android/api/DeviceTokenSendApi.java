package com.weldeto.android.api;

import android.text.TextUtils;

import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.Utils;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Sends a device token taken from Utils.getUuid() once, when the object is constructed.
 */
public class DeviceTokenSendApi extends MyBaseApi {
    private String token;

    public DeviceTokenSendApi() {
        // The push registration id when one came (MyReceiver), or the simulated login's device token.
        this.token = TextUtils.isEmpty(Constants.device_token) ? Utils.getUuid() : Constants.device_token;

        setMethod("1.0/my/device_token");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).deviceToken(token);
    }
}
