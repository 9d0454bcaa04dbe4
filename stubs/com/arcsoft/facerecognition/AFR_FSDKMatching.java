/*
 * Stand-in for the ArcSoft face recognition SDK (com.arcsoft.facerecognition). No package registry
 * reachable here serves it, and this machine has no ArcSoft face engine. Holds the similarity
 * score a pair match writes.
 */
package com.arcsoft.facerecognition;

public class AFR_FSDKMatching {

    float score;

    public AFR_FSDKMatching() {
    }

    public float getScore() {
        return score;
    }
}
