/*
 * Stand-in for the Tencent TRTC SDK's event callbacks (com.tencent.trtc.TRTCCloudListener); see
 * TRTCCloud for why. Every callback does nothing unless overridden.
 */
package com.tencent.trtc;

import java.util.ArrayList;

public abstract class TRTCCloudListener {
    public void onEnterRoom(long elapsed) {
    }

    public void onExitRoom(int reason) {
    }

    public void onRemoteUserEnterRoom(String userId) {
    }

    public void onRemoteUserLeaveRoom(String userId, int reason) {
    }

    public void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume) {
    }

    public void onError(int errCode, String errMsg, android.os.Bundle extraInfo) {
    }
}
