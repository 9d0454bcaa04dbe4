// Stand-in for CameraHelper from android-extend (com.guo.android_extend), which no package registry
// reachable here serves. Focuses the camera on the spot of the preview that was touched.
package com.guo.android_extend.tools;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;

public final class CameraHelper {

    private static final int AREA_HALF = 100;

    private CameraHelper() {
    }

    /**
     * On a touch down, sets a focus (and metering) area around the touched point, in the camera's
     * -1000..1000 coordinates taken straight from the view's width and height, and starts an
     * auto focus that reports to the callback.
     */
    public static void touchFocus(Camera camera, MotionEvent event, View view,
            Camera.AutoFocusCallback callback) {
        if (camera == null || event.getAction() != MotionEvent.ACTION_DOWN
                || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        int x = (int) (event.getX() / view.getWidth() * 2000 - 1000);
        int y = (int) (event.getY() / view.getHeight() * 2000 - 1000);
        x = clamp(x, -1000 + AREA_HALF, 1000 - AREA_HALF);
        y = clamp(y, -1000 + AREA_HALF, 1000 - AREA_HALF);
        Rect rect = new Rect(x - AREA_HALF, y - AREA_HALF, x + AREA_HALF, y + AREA_HALF);

        camera.cancelAutoFocus();
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getMaxNumFocusAreas() > 0) {
            parameters.setFocusAreas(Collections.singletonList(new Camera.Area(rect, 1000)));
        }
        if (parameters.getMaxNumMeteringAreas() > 0) {
            parameters.setMeteringAreas(Collections.singletonList(new Camera.Area(rect, 1000)));
        }
        if (parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        camera.setParameters(parameters);
        camera.autoFocus(callback);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
