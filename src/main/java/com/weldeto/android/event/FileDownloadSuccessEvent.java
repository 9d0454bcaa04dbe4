package com.weldeto.android.event;

/** 文件下载完成，path 为本地文件 */
public class FileDownloadSuccessEvent {
    private final String path;

    public FileDownloadSuccessEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
