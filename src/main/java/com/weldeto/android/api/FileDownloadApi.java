/*
 * Downloads a file into a directory: downloadFile runs the request on an IO thread and hands the
 * response, on the main thread, to writeResponseBodyToDisk. That method names the file with
 * getFileName, replaces any existing copy, copies the stream in 1 KB chunks and then, only when
 * imManager is null, posts a FileDownloadSuccessEvent carrying the directory path.
 */
package com.weldeto.android.api;

import com.weldeto.android.Logic.DoHttp;
import com.weldeto.android.event.FileDownloadSuccessEvent;
import com.weldeto.android.utility.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class FileDownloadApi {
    private final String TAG = "FileDownloadApi";

    public void downloadFile(final String fileUrl, final String path, final String imManager) {
        // Because observeOn switches to the main thread, the whole file copy in
        // writeResponseBodyToDisk runs on the main thread.
        DoHttp.getInstance()
                .getApiService()
                .fileDownload(fileUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<ResponseBody>() {
                            @Override
                            public void call(ResponseBody _responseBody) {
                                writeResponseBodyToDisk(fileUrl, path, _responseBody, imManager);
                            }
                        },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        }
                );
    }

    public void writeResponseBodyToDisk(String url, String path, ResponseBody body, String imService) {
        // A null body logs the URL and returns, writing nothing and posting no event.
        if (body == null) {
            Log.log(TAG, "文件源错误: " + url);
            return;
        } else {
            Log.log(TAG, "文件: " + body.toString());
        }
        try {
            InputStream is = body.byteStream();
            File myDir = new File(path);
            if (!myDir.exists()) {
                // mkdir creates only the last directory level, so the parent directories must
                // already exist.
                myDir.mkdir();
            }
            File file = new File(path, getFileName(url));
            // A same-named file from an earlier download is deleted first, so one URL keeps a
            // single copy in the directory.
            if (file.exists()) {
                file.delete();
                file = new File(path, getFileName(url));
            }
            FileOutputStream fos = new FileOutputStream(file);
            BufferedInputStream bis = new BufferedInputStream(is);
            byte[] buffer = new byte[1024];
            int len;
            while ((len = bis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.flush();
            fos.close();
            bis.close();
            is.close();
            if (imService != null) {
            } else {
                EventBus.getDefault().post(new FileDownloadSuccessEvent(path));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the text after the last slash, or null unless the string contains both a slash and a
     * dot anywhere: "x/docs/a.pdf" gives "a.pdf", and "x/docs/a" gives null.
     */
    public String getFileName(String path) {
        String result = null;
        int separatorIndex = path.lastIndexOf("/");
        int suffixIndex = path.lastIndexOf(".");
        if (separatorIndex != -1 && suffixIndex != -1) {
            result = path.substring(separatorIndex + 1);
        }
        return result;
    }
}
