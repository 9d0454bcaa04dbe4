/*
 * Stand-in for the ArcSoft face tracking SDK (com.arcsoft.facetracking). No package registry
 * reachable here serves it, and this machine has no ArcSoft face engine. The engine initialises
 * with success without checking the app id or key, and detection finds no face in any frame (the
 * result list is left as it is).
 */
package com.arcsoft.facetracking;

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
        return new AFT_FSDKError(AFT_FSDKError.MOK);
    }

    public AFT_FSDKError AFT_FSDK_UninitialFaceEngine() {
        return new AFT_FSDKError(AFT_FSDKError.MOK);
    }
}
