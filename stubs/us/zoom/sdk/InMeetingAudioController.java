/*
 * Stand-in for us.zoom.sdk.InMeetingAudioController (Zoom SDK; no registry serves it). No audio
 * flows here; the mute-on-entry choice is only kept.
 */
package us.zoom.sdk;

public class InMeetingAudioController {

    private boolean muteOnEntry;

    InMeetingAudioController() {
    }

    public MobileRTCSDKError setMuteOnEntry(boolean on) {
        muteOnEntry = on;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public enum MobileRTCMicrophoneError {
        MobileRTCMicrophoneError_MicMuted
    }
}
