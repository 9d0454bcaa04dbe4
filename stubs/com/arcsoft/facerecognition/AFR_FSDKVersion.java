/*
 * Stand-in for the ArcSoft face recognition SDK (com.arcsoft.facerecognition). No package registry
 * reachable here serves it, and this machine has no ArcSoft face engine. Holds the version that
 * AFR_FSDK_GetVersion writes: the stand-in's own label and feature level.
 */
package com.arcsoft.facerecognition;

public class AFR_FSDKVersion {

    String version = "";
    int featureLevel;

    public AFR_FSDKVersion() {
    }

    public int getFeatureLevel() {
        return featureLevel;
    }

    @Override
    public String toString() {
        return version;
    }
}
