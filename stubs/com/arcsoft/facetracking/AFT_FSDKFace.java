/*
 * Stand-in for the ArcSoft face tracking SDK (com.arcsoft.facetracking). No package registry
 * reachable here serves it, and this machine has no ArcSoft face engine. A tracked face: its box
 * in the frame and its rotation (the stand-in engine finds faces upright, 0).
 */
package com.arcsoft.facetracking;

import android.graphics.Rect;

public class AFT_FSDKFace {

    private Rect rect;
    private int degree;

    AFT_FSDKFace(Rect rect) {
        this.rect = rect;
    }

    public Rect getRect() {
        return rect;
    }

    public int getDegree() {
        return degree;
    }

    @Override
    public AFT_FSDKFace clone() {
        AFT_FSDKFace copy = new AFT_FSDKFace(new Rect(rect));
        copy.degree = degree;
        return copy;
    }
}
