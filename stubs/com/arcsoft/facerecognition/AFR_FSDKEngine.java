/*
 * Stand-in for the ArcSoft face recognition SDK (com.arcsoft.facerecognition). No package registry
 * reachable here serves it, and this machine has no ArcSoft face engine. The engine initialises
 * with MOK without checking the app id or key. A face's feature is the brightness of the frame
 * (NV21 starts with the brightness plane) in the face's box, as a grid of GRID x GRID cells, each
 * the mean of its pixels less the grid's mean, scaled by the grid's spread (a plain box gives
 * zeros); pair matching scores two features by how alike they are (their cosine; 0 when that is
 * below 0 or either is zeros): the same picture scores 1.0, another picture less.
 */
package com.arcsoft.facerecognition;

import android.graphics.Rect;

public class AFR_FSDKEngine {

    public static final int CP_PAF_NV21 = 0x802;
    static final int GRID = 16;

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
        double[] cells = new double[GRID * GRID];
        double mean = 0, spread = 0;
        for (int i = 0; i < cells.length; i++) {
            int left = face.left + face.width() * (i % GRID) / GRID, top = face.top + face.height() * (i / GRID) / GRID;
            int right = Math.max(left + 1, face.left + face.width() * (i % GRID + 1) / GRID);
            int bottom = Math.max(top + 1, face.top + face.height() * (i / GRID + 1) / GRID);
            for (int y = top; y < bottom; y++) {
                for (int x = left; x < right; x++) {
                    cells[i] += data[y * width + x] & 0xFF;
                }
            }
            cells[i] /= (right - left) * (bottom - top);
            mean += cells[i] / cells.length;
        }
        for (double c : cells) {
            spread += (c - mean) * (c - mean) / cells.length;
        }
        byte[] d = feature.getFeatureData();
        for (int i = 0; i < cells.length; i++) {
            d[i] = spread == 0 ? 0 : (byte) Math.max(-127, Math.min(127, Math.round((cells[i] - mean) / Math.sqrt(spread) * 32)));
        }
        return new AFR_FSDKError(AFR_FSDKError.MOK);
    }

    public AFR_FSDKError AFR_FSDK_FacePairMatching(AFR_FSDKFace reference, AFR_FSDKFace input,
            AFR_FSDKMatching score) {
        byte[] a = reference.getFeatureData(), b = input.getFeatureData();
        double dot = 0, aa = 0, bb = 0;
        for (int i = 0; i < a.length; i++) {
            dot += a[i] * b[i];
            aa += a[i] * a[i];
            bb += b[i] * b[i];
        }
        score.score = aa == 0 || bb == 0 ? 0 : (float) Math.max(0, dot / Math.sqrt(aa * bb));
        return new AFR_FSDKError(AFR_FSDKError.MOK);
    }

    public AFR_FSDKError AFR_FSDK_UninitialEngine() {
        return new AFR_FSDKError(AFR_FSDKError.MOK);
    }
}
