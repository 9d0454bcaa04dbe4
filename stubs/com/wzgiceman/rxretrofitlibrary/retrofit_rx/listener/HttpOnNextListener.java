// Stands in for the RxRetrofit library (no package registry reachable here serves it):
// callbacks of HttpManager, on the main thread. method is the BaseApi's method name.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;

public interface HttpOnNextListener {

    void onNext(String result, String method);

    void onError(ApiException e, String method);
}
