/*
 * A Glide bitmap transformation that paints the source image into a rounded rectangle of the
 * requested output size. The corner radius is given in dp and converted to pixels with the system
 * display density. The result is drawn through a bitmap shader onto a bitmap taken from Glide's
 * pool when one is available. The radius is also written into the disk cache key.
 */
package com.zenmera.lib.widget;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.zenmera.lib.widget.GlideRoundTransform.1";
    private static final int VERSION = 1;
    private float radius = 0f;

    public GlideRoundTransform(int dp) {
        //获取当前手机的像素密度（1个dp对应几个px）
        float density = Resources.getSystem().getDisplayMetrics().density;
        // With density 3 and 8 dp, the radius is 24 pixels.
        radius = density * dp;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        // A pooled bitmap of the exact output size is reused when present; otherwise a new one is
        // allocated.
        Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        }
        //创建画布
        Canvas canvas = new Canvas(bitmap);
        //创建画笔
        Paint paint = new Paint();
        //设置着色器(Bitmap着色器)
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        //画圆角矩形
        RectF rect = new RectF(0, 0, outWidth, outHeight);
        canvas.drawRoundRect(rect, radius, radius, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The radius is part of the key, so images rounded with different radii are cached apart.
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
