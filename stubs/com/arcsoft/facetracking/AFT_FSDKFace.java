/*
 * Stand-in for the ArcSoft face tracking SDK (com.arcsoft.facetracking). No package registry
 * reachable here serves it, and this machine has no ArcSoft face engine. A tracked face: its box
 * in the frame and its rotation. The stand-in engine never finds one.
 */
package com.arcsoft.facetracking;

import android.graphics.Rect;

public class AFT_FSDKFace {

    private Rect rect = new Rect();
    private int degree;

    public Rect getRect() {
        return rect;
    }

    public int getDegree() {
        return degree;
    }

    @Override
    public AFT_FSDKFace clone() {
        AFT_FSDKFace copy = new AFT_FSDKFace();
        copy.rect = new Rect(rect);
        copy.degree = degree;
        return copy;
    }
}
