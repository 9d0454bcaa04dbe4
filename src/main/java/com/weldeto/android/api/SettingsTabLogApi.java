/*
 * Uploads the chosen tab layout by sending the tab string from the constructor, unchanged, through
 * settingsTabLog.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 上传自定义模块数据
 */

public class SettingsTabLogApi extends MyBaseApi {

    private String tab;

    public SettingsTabLogApi(String tab){
        this.tab = tab;

        setMethod("tab/log");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).settingsTabLog(tab);
    }
}
