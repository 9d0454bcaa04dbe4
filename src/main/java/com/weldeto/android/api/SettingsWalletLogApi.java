/*
 * Fetches wallet data from a url the caller supplies. settingsWalletLog receives it as given, not
 * as a path under the base address.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 获取钱包的需要的数据
 */

public class SettingsWalletLogApi extends MyBaseApi {

    private String url;

    public SettingsWalletLogApi(String url){
        this.url = url;

        setMethod("SETTINGS_WALLET_LOG");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).settingsWalletLog(url);
    }
}
