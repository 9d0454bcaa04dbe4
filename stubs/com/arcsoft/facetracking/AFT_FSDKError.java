/*
 * Stand-in for the ArcSoft face tracking SDK (com.arcsoft.facetracking). No package registry
 * reachable here serves it, and this machine has no ArcSoft face engine. The result code of a
 * tracking engine call; 0 means success.
 */
package com.arcsoft.facetracking;

public class AFT_FSDKError {

    static final int MOK = 0;

    private final int code;

    AFT_FSDKError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
