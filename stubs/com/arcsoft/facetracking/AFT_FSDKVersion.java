/*
 * Stand-in for the ArcSoft face tracking SDK (com.arcsoft.facetracking). No package registry
 * reachable here serves it, and this machine has no ArcSoft face engine. The version
 * AFT_FSDK_GetVersion is given; the stand-in writes nothing into it.
 */
package com.arcsoft.facetracking;

public class AFT_FSDKVersion {

    public AFT_FSDKVersion() {
    }
}
