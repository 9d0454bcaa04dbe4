package com.weldeto.android.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldeto.android.R;
import com.weldeto.android.apiService.UrlConstants;

import java.io.File;
import java.io.InputStream;

/**
 * 图片加载（Glide）。服务器给的相对路径按 API 地址（设置 weldeto.api.baseUrl）补全。
 */
public class ImageUtils {

    private static Object source(String path) {
        if (path == null) {
            return null;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        if (new File(path).isFile()) {
            return new File(path);
        }
        String base = System.getProperty("weldeto.api.baseUrl", UrlConstants.Base_URL);
        return base.replaceAll("/+$", "") + (path.startsWith("/") ? "" : "/") + path;
    }

    private static void load(Context context, Object source, ImageView iv, int placeholder) {
        RequestBuilder<Drawable> request = Glide.with(context).load(source);
        if (placeholder > 0) {
            request = request.apply(new RequestOptions().placeholder(placeholder).error(placeholder));
        }
        // Callers keep their own tag on the ImageView (the path it expects): Glide keeps its request under an id.
        request.into(new CustomViewTarget<ImageView, Drawable>(iv) {
            @Override
            protected void onResourceLoading(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                view.setImageDrawable(errorDrawable);
            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                view.setImageDrawable(resource);
            }

            @Override
            protected void onResourceCleared(Drawable placeholder) {
                view.setImageDrawable(placeholder);
            }
        });
    }

    /** 头像、图标：genderOrRes 为性别（0、1）时以默认头像占位，为 -1 时不占位 */
    public static void loadPathIcon(Context context, String path, ImageView iv, int genderOrRes) {
        load(context, source(path), iv, genderOrRes == 0 || genderOrRes == 1 ? R.drawable.default_no_sex : genderOrRes);
    }

    public static void loadImage(Context context, String url, ImageView iv, int res) {
        load(context, source(url), iv, res);
    }

    public static void loadImage(Context context, String url, ImageView iv, String localPath, int res) {
        loadImage2(context, url, iv, localPath, res);
    }

    /** 本地已有（localPath）时显示本地文件，否则加载 url */
    public static void loadImage2(Context context, String url, ImageView iv, String localPath, int res) {
        load(context, localPath != null && new File(localPath).isFile() ? new File(localPath) : source(url), iv, res);
    }

    /** 工作圈图片，msg 为横竖图占位 */
    public static void loadImageForRc(Context context, String url, ImageView iv, int msg) {
        load(context, source(url), iv, msg);
    }

    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** 按目标宽高缩小取样解码 */
    public static Bitmap compressImage(Context context, Uri uri, int width, int height) throws Exception {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
