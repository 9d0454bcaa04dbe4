/*
 * Stand-in for the ArcSoft face recognition SDK (com.arcsoft.facerecognition). No package registry
 * reachable here serves it, and this machine has no ArcSoft face engine. Holds the feature bytes
 * of a face, of a fixed size as the SDK's (FaceDB reads a stored face into them): the engine's
 * grid, zeros until extraction fills them.
 */
package com.arcsoft.facerecognition;

public class AFR_FSDKFace {

    private byte[] featureData = new byte[AFR_FSDKEngine.GRID * AFR_FSDKEngine.GRID];

    public AFR_FSDKFace() {
    }

    public byte[] getFeatureData() {
        return featureData;
    }

    @Override
    public AFR_FSDKFace clone() {
        AFR_FSDKFace copy = new AFR_FSDKFace();
        copy.featureData = featureData.clone();
        return copy;
    }
}
