/*
 * Stand-in for us.zoom.sdk.MeetingSettingsHelper (Zoom SDK; no registry serves it). The stand-in
 * renders no meeting, so the settings are only kept; the two the app reads back answer from them.
 */
package us.zoom.sdk;

public class MeetingSettingsHelper {

    private boolean autoConnectVoIP;
    private boolean muteMyMicrophone;
    private boolean turnOffMyVideo;
    private boolean largeShareVideoScene;
    private boolean noUserJoinOrLeaveTip;
    private boolean noInviteH323RoomCallOut;
    private boolean noInviteH323RoomCallIn;
    private boolean closedCaptionHidden;
    private boolean noLeaveMeetingButtonForHost;
    private boolean video720p;

    MeetingSettingsHelper() {
    }

    public void setAutoConnectVoIPWhenJoinMeeting(boolean enable) {
        autoConnectVoIP = enable;
    }

    public boolean isAutoConnectVoIPWhenJoinMeetingEnabled() {
        return autoConnectVoIP;
    }

    public void setMuteMyMicrophoneWhenJoinMeeting(boolean enable) {
        muteMyMicrophone = enable;
    }

    public boolean isMuteMyMicrophoneWhenJoinMeetingEnabled() {
        return muteMyMicrophone;
    }

    public void setTurnOffMyVideoWhenJoinMeeting(boolean enable) {
        turnOffMyVideo = enable;
    }

    public void setLargeShareVideoSceneEnabled(boolean enable) {
        largeShareVideoScene = enable;
    }

    public void setNoUserJoinOrLeaveTipEnabled(boolean enable) {
        noUserJoinOrLeaveTip = enable;
    }

    public void setNoInviteH323RoomCallOutEnabled(boolean enable) {
        noInviteH323RoomCallOut = enable;
    }

    public void setNoInviteH323RoomCallInEnabled(boolean enable) {
        noInviteH323RoomCallIn = enable;
    }

    public void setClosedCaptionHidden(boolean hidden) {
        closedCaptionHidden = hidden;
    }

    public void setNoLeaveMeetingButtonForHostEnabled(boolean enable) {
        noLeaveMeetingButtonForHost = enable;
    }

    public void enable720p(boolean enable) {
        video720p = enable;
    }
}
