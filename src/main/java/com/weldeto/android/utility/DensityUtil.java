/*
 * Converts between dp or sp and pixels. Every conversion uses the display's scaledDensity, which
 * Android derives from density times the user font scale, rounded up by findScale to 1.0, 1.5, 2.0
 * or 3.0; a value above 3.0 is kept as it is. Adding 0.5 before the int cast rounds positive
 * results to the nearest pixel.
 */
package com.weldeto.android.utility;

import android.content.Context;

/**
 * @ClassName: DensityUtil
 * @Description: 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        final float scale = getScale(context);
        // e.g. 10 dp at scaledDensity 2.6 gives scale 3.0, then 30.5, then 30 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        final float scale = getScale(context);
        return (int) (pxValue / scale + 0.5f);
    }

    public static int px2sp(Context context, float pxValue) {
        final float scale = getScale(context);
        // This uses the same scale as px2dip, so sp and dp convert alike.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(Context context, float spValue) {
        final float scale = getScale(context);
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * 获取比例
     *
     * @return
     */
    private static float getScale(Context context) {
        // 获取缩放比例密度
        final float scaledDensity = context.getResources()
                .getDisplayMetrics().scaledDensity;

        return findScale(scaledDensity);
    }

    private static float findScale(float scaledDensity) {

        // 向上取到最近的标准比例，大于3.0时保持原值
        float scale = scaledDensity;
        // e.g. 1.3 becomes 1.5, 2.75 becomes 3.0, and 3.5 stays 3.5.
        if (scaledDensity <= 1.0f) {
            scale = 1.0f;
        } else if (scaledDensity <= 1.5) {
            scale = 1.5f;
        } else if (scaledDensity <= 2.0f) {
            scale = 2.0f;
        } else if (scaledDensity <= 3.0f) {
            scale = 3.0f;
        }

        return scale;
    }
}
