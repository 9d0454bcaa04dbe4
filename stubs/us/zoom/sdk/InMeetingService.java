/*
 * Stand-in for us.zoom.sdk.InMeetingService (Zoom SDK; no registry serves it, and this machine has no
 * Zoom meeting service). It answers from the stand-in MeetingService's one meeting: the only user in
 * it is oneself, who is host of a meeting one started. Outside a meeting the answers are empty.
 */
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class InMeetingService {

    private final MeetingService meeting;
    private final List<InMeetingServiceListener> listeners = new ArrayList<>();
    private final InMeetingLiveStreamController liveStreamController;
    private final InMeetingAudioController audioController = new InMeetingAudioController();
    private final InMeetingChatController chatController;

    InMeetingService(MeetingService meeting) {
        this.meeting = meeting;
        meeting.inMeetingService = this;
        liveStreamController = new InMeetingLiveStreamController(this);
        chatController = new InMeetingChatController(this);
    }

    public void addListener(InMeetingServiceListener listener) {
        listeners.add(listener);
    }

    public InMeetingLiveStreamController getInMeetingLiveStreamController() {
        return liveStreamController;
    }

    public InMeetingAudioController getInMeetingAudioController() {
        return audioController;
    }

    public InMeetingChatController getInMeetingChatController() {
        return chatController;
    }

    public List<Long> getInMeetingUserList() {
        long me = getMyUserID();
        return me == 0 ? Collections.<Long>emptyList() : Collections.singletonList(me);
    }

    public InMeetingUserInfo getUserInfoById(long userId) {
        return userId != 0 && userId == getMyUserID() ? new InMeetingUserInfo(meeting.displayName) : null;
    }

    public MobileRTCSDKError lockMeeting(boolean lock) {
        if (!isMeetingHost()) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public long getCurrentMeetingNumber() {
        return meeting.meetingNumber;
    }

    public String getCurrentMeetingID() {
        return inMeeting() ? String.valueOf(meeting.meetingNumber) : "";
    }

    public String getCurrentMeetingTopic() {
        return inMeeting() ? String.valueOf(meeting.meetingNumber) : "";
    }

    public long getMyUserID() {
        return meeting.myUserId();
    }

    public String getCurrentMeetingUrl() {
        return "";
    }

    public boolean isMeetingHost() {
        return inMeeting() && meeting.host;
    }

    boolean inMeeting() {
        return meeting.status == MeetingStatus.MEETING_STATUS_INMEETING;
    }

    void onJoined(long userId) {
        for (InMeetingServiceListener listener : new ArrayList<>(listeners)) {
            listener.onMeetingUserJoin(Collections.singletonList(userId));
        }
    }

    void onLeft() {
        liveStreamController.onMeetingEnded();
        for (InMeetingServiceListener listener : new ArrayList<>(listeners)) {
            listener.onMeetingLeaveComplete(0);
        }
    }
}
