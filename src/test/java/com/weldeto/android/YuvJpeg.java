package com.weldeto.android;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.YuvImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.OutputStream;

/**
 * The device's JPEG encoder of camera frames for the tests and the start command (robolectric.properties):
 * Robolectric's YuvImage has none (its native compression writes nothing). The rectangle of an NV21 frame is
 * turned into colours and compressed as a Bitmap is.
 */
@Implements(YuvImage.class)
public class YuvJpeg {
    @RealObject
    private YuvImage image;

    @Implementation
    protected boolean compressToJpeg(Rect rect, int quality, OutputStream stream) {
        byte[] yuv = image.getYuvData();
        int w = image.getWidth(), h = image.getHeight();
        int[] colours = new int[rect.width() * rect.height()];
        for (int y = rect.top; y < rect.bottom; y++) {
            for (int x = rect.left; x < rect.right; x++) {
                int l = yuv[y * w + x] & 0xFF, uv = w * h + y / 2 * w + (x & ~1);
                int v = (yuv[uv] & 0xFF) - 128, u = (yuv[uv + 1] & 0xFF) - 128;
                colours[(y - rect.top) * rect.width() + x - rect.left] = Color.rgb(clamp(l + 1.402 * v),
                        clamp(l - 0.344 * u - 0.714 * v), clamp(l + 1.772 * u));
            }
        }
        return Bitmap.createBitmap(colours, rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.JPEG, quality, stream);
    }

    private static int clamp(double c) {
        return (int) Math.max(0, Math.min(255, c));
    }
}
