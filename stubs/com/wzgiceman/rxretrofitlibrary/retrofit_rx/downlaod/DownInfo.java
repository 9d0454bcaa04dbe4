// Stands in for the RxRetrofit library (no package registry reachable here serves it):
// one download for HttpDownManager: the URL, the file to save to, the connect timeout
// (milliseconds), whether to report progress, and the listener.
package com.wzgiceman.rxretrofitlibrary.retrofit_rx.downlaod;

import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpDownOnNextListener;

public class DownInfo {

    private final String url;
    private final HttpDownOnNextListener listener;
    private String savePath;
    private int connectonTime = 10000;
    private boolean updateProgress;

    public DownInfo(String url, HttpDownOnNextListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setConnectonTime(int connectonTime) {
        this.connectonTime = connectonTime;
    }

    public void setUpdateProgress(boolean updateProgress) {
        this.updateProgress = updateProgress;
    }

    String getUrl() {
        return url;
    }

    HttpDownOnNextListener getListener() {
        return listener;
    }

    String getSavePath() {
        return savePath;
    }

    int getConnectonTime() {
        return connectonTime;
    }

    boolean isUpdateProgress() {
        return updateProgress;
    }
}
