/*
 * Saves the muted modules. The constructor wraps the caller's parameter string as a raw request
 * body, and settingsDisableModules sends it.
 */
package com.weldeto.android.api;

import okhttp3.RequestBody;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 消息免打扰的模块，通过通讯录进行set，同时，在消息模块也进行get数据。（红点的情况）
 */

public class SettingsDisableModulesApi extends MyBaseApi {

    private RequestBody body;
    public SettingsDisableModulesApi(String disableModulesParams){

        // With a null MediaType, OkHttp encodes the string as UTF-8 and sets no Content-Type on
        // the body.
        this.body = RequestBody.create(null, disableModulesParams);
        setMethod("SETTINGS_DISABLE_MODULES");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).settingsDisableModules(body);
    }
}
