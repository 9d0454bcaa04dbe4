/*
 * Stand-in for the ArcSoft face recognition SDK (com.arcsoft.facerecognition). No package registry
 * reachable here serves it, and this machine has no ArcSoft face engine. The engine initialises
 * with MOK without checking the app id or key; it has no face model, so feature extraction fails
 * and leaves the face untouched; pair matching compares the two feature byte arrays for equality
 * (score 1.0 when equal and not empty, 0.0 otherwise).
 */
package com.arcsoft.facerecognition;

import android.graphics.Rect;

import java.util.Arrays;

public class AFR_FSDKEngine {

    public static final int CP_PAF_NV21 = 0x802;

    public AFR_FSDKEngine() {
    }

    public AFR_FSDKError AFR_FSDK_InitialEngine(String appId, String key) {
        return new AFR_FSDKError(AFR_FSDKError.MOK);
    }

    public AFR_FSDKError AFR_FSDK_GetVersion(AFR_FSDKVersion version) {
        version.version = "stand-in 0";
        version.featureLevel = 0;
        return new AFR_FSDKError(AFR_FSDKError.MOK);
    }

    public AFR_FSDKError AFR_FSDK_ExtractFRFeature(byte[] data, int width, int height, int format,
            Rect face, int degree, AFR_FSDKFace feature) {
        return new AFR_FSDKError(AFR_FSDKError.MERR_NO_FACE_ENGINE);
    }

    public AFR_FSDKError AFR_FSDK_FacePairMatching(AFR_FSDKFace reference, AFR_FSDKFace input,
            AFR_FSDKMatching score) {
        // Empty features (nothing extracted) never match.
        boolean same = reference.getFeatureData().length > 0
                && Arrays.equals(reference.getFeatureData(), input.getFeatureData());
        score.score = same ? 1.0f : 0.0f;
        return new AFR_FSDKError(AFR_FSDKError.MOK);
    }

    public AFR_FSDKError AFR_FSDK_UninitialEngine() {
        return new AFR_FSDKError(AFR_FSDKError.MOK);
    }
}
