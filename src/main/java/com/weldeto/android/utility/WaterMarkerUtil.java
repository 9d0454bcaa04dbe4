package com.weldeto.android.utility;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.zenmera.lib.util.water_marker.WaterMarkerUtilC;

/**
 * 机密页面的水印：与 IM 库的 WaterMarkerUtilC 相同，交给它铺满重复的水印文字。
 */
public class WaterMarkerUtil {
    public static View init(FrameLayout layout, String info, int spanCount, int count) {
        return WaterMarkerUtilC.init(layout, info, spanCount, count);
    }

    public static View init(Activity activity, String info, int spanCount, int count) {
        return WaterMarkerUtilC.init(activity, info, spanCount, count);
    }
}
