// Stands in for the RxRetrofit library (no package registry reachable here serves it):
// callbacks of HttpDownManager. onStart runs on the thread that called startDown; the others
// run on the main thread. onNext gets the finished DownInfo, then onComplete follows.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener;

public interface HttpDownOnNextListener {

    void onStart();

    void onNext(Object o);

    void onComplete();

    void onError(Throwable e);

    /** Bytes read so far and the total size; called only when the size is known. */
    void updateProgress(long readLength, long countLength);
}
