/*
 * Stand-in for the ArcSoft face recognition SDK (com.arcsoft.facerecognition). No package registry
 * reachable here serves it, and this machine has no ArcSoft face engine. The result code of an
 * engine call; MOK means success.
 */
package com.arcsoft.facerecognition;

public class AFR_FSDKError {

    public static final int MOK = 0;
    /** Returned where the stand-in engine has no face model to do the work. */
    static final int MERR_NO_FACE_ENGINE = 1;

    private final int code;

    AFR_FSDKError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
