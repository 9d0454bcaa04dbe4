/*
 * Fetches a module from a url the caller supplies, which is passed unchanged to moduleGet instead
 * of being built from the base address.
 */
package com.weldeto.android.api;

import retrofit2.Retrofit;

import rx.Observable;

public class ModuleGetApi extends MyBaseApi {

    private String url;

    public ModuleGetApi(String url){
        this.url = url;
        setMethod("MODULE_GET");
    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        return getAppService(retrofit).moduleGet(url);
    }
}
