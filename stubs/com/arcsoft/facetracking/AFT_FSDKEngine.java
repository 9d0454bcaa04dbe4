/*
 * Stand-in for the ArcSoft face tracking SDK (com.arcsoft.facetracking). No package registry
 * reachable here serves it, and this machine has no ArcSoft face engine. The engine initialises
 * with success without checking the app id or key. Detection takes the frame's plain background
 * to be the brightness of its first pixel (NV21 starts with the brightness plane) and finds one
 * face: the box of the pixels whose brightness differs from it; a plain frame has none.
 */
package com.arcsoft.facetracking;

import android.graphics.Rect;

import java.util.List;

public class AFT_FSDKEngine {

    public static final int CP_PAF_NV21 = 0x802;

    public AFT_FSDKEngine() {
    }

    public AFT_FSDKError AFT_FSDK_InitialFaceEngine(String appId, String key, int orientPriority,
            int scale, int maxFaceNumber) {
        return new AFT_FSDKError(AFT_FSDKError.MOK);
    }

    public AFT_FSDKError AFT_FSDK_GetVersion(AFT_FSDKVersion version) {
        return new AFT_FSDKError(AFT_FSDKError.MOK);
    }

    public AFT_FSDKError AFT_FSDK_FaceFeatureDetect(byte[] data, int width, int height, int format,
            List<AFT_FSDKFace> result) {
        int background = data[0] & 0xFF;
        Rect box = new Rect(width, height, 0, 0);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (Math.abs((data[y * width + x] & 0xFF) - background) > 24) {
                    box.set(Math.min(box.left, x), Math.min(box.top, y), Math.max(box.right, x + 1), Math.max(box.bottom, y + 1));
                }
            }
        }
        if (!box.isEmpty()) {
            result.add(new AFT_FSDKFace(box));
        }
        return new AFT_FSDKError(AFT_FSDKError.MOK);
    }

    public AFT_FSDKError AFT_FSDK_UninitialFaceEngine() {
        return new AFT_FSDKError(AFT_FSDKError.MOK);
    }
}
