package com.weldeto.android.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.weldeto.android.apiService.UrlConstants;

import org.json.JSONObject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for Tencent Cloud's short-video upload (TXUGCPublish of its UGC upload SDK), which no registry
 * serves. It has only the members the app calls: the video and its cover go as one multipart POST to the
 * app server's ugc/publish (setting weldeto.api.baseUrl), with the signature the app got from
 * article/signature; the answer's videoURL is the video's address. Progress is reported once, when the
 * upload is done. Result codes are the UGC SDK's: 1000 preparation failed, 1001 the request could not be
 * sent, 1002 an error answer.
 */
public class TXUGCPublish {

    private final String mUserId;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener mListener;

    public TXUGCPublish(Context context, String userId) {
        mUserId = userId;
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        mListener = listener;
    }

    public void publishVideo(final TXUGCPublishTypeDef.TXPublishParam param) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final TXUGCPublishTypeDef.TXPublishResult result = upload(param);
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onPublishComplete(result);
                        }
                    }
                });
            }
        }).start();
    }

    private TXUGCPublishTypeDef.TXPublishResult upload(TXUGCPublishTypeDef.TXPublishParam param) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        final File video = param.videoPath == null ? null : new File(param.videoPath);
        if (video == null || !video.isFile()) {
            result.retCode = 1000;
            result.descMsg = "视频文件不存在";
            return result;
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("signature", param.signature == null ? "" : param.signature)
                .addFormDataPart("userId", mUserId)
                .addFormDataPart("fileName", param.fileName == null ? video.getName() : param.fileName)
                .addFormDataPart("video", video.getName(), RequestBody.create(MediaType.parse("video/mp4"), video));
        if (param.coverPath != null && new File(param.coverPath).isFile()) {
            File cover = new File(param.coverPath);
            body.addFormDataPart("cover", cover.getName(), RequestBody.create(MediaType.parse("image/jpeg"), cover));
        }
        String base = System.getProperty("weldeto.api.baseUrl", UrlConstants.Base_URL).replaceAll("/+$", "");
        Request request = new Request.Builder().url(base + "/ugc/publish").post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String text = response.body() == null ? "" : response.body().string();
            String url = response.isSuccessful() ? new JSONObject(text).optString("videoURL") : "";
            if (url.isEmpty()) {
                result.retCode = 1002;
                result.descMsg = "服务器错误 " + response.code();
            } else {
                final long total = video.length();
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mListener != null) {
                            mListener.onPublishProgress(total, total);
                        }
                    }
                });
                result.videoURL = url;
            }
        } catch (Exception e) {
            result.retCode = 1001;
            result.descMsg = String.valueOf(e.getMessage());
        }
        return result;
    }
}
