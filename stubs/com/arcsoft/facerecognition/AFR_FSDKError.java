/*
 * Stand-in for the ArcSoft face recognition SDK (com.arcsoft.facerecognition). No package registry
 * reachable here serves it, and this machine has no ArcSoft face engine. The result code of an
 * engine call; the stand-in engine's calls all succeed (MOK).
 */
package com.arcsoft.facerecognition;

public class AFR_FSDKError {

    public static final int MOK = 0;

    private final int code;

    AFR_FSDKError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
