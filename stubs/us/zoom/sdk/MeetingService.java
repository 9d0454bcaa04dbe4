/*
 * Stand-in for us.zoom.sdk.MeetingService (Zoom SDK; no registry serves it, and this machine has no
 * Zoom meeting service). It keeps one meeting's state: start and join refuse while the SDK is not
 * initialized or another meeting runs, otherwise they move the status through CONNECTING to
 * INMEETING and tell the listeners; leave moves it back to IDLE. Nothing is rendered and no media
 * flows. There is no telephone line, so dial-out never starts.
 */
package us.zoom.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MeetingService {

    private static final int MEETING_ERROR_SUCCESS = 0;
    private static final int MEETING_ERROR_INCORRECT_MEETING_NUMBER = 1;
    private static final int MEETING_ERROR_INVALID_STATUS = 101;
    private static final long MY_USER_ID = 16778240L;

    private final ZoomSDK sdk;
    private final List<MeetingServiceListener> listeners = new ArrayList<>();
    private final List<DialOutStatusListener> dialOutListeners = new ArrayList<>();
    InMeetingService inMeetingService;

    MeetingStatus status = MeetingStatus.MEETING_STATUS_IDLE;
    long meetingNumber;
    String displayName;
    boolean host;

    MeetingService(ZoomSDK sdk) {
        this.sdk = sdk;
    }

    public void addListener(MeetingServiceListener listener) {
        listeners.add(listener);
    }

    public void addDialOutListener(DialOutStatusListener listener) {
        dialOutListeners.add(listener);
    }

    public boolean dialOutUser(String phoneNumber, String name, boolean dialTwiceSendEnter) {
        return false;
    }

    public boolean isDialOutInProgress() {
        return false;
    }

    public boolean cancelDialOut(boolean dialTwiceSendEnter) {
        return false;
    }

    public int startMeetingWithParams(Context context, StartMeetingParamsWithoutLogin params, StartMeetingOptions options) {
        return enter(params.meetingNo, params.displayName, true);
    }

    public int joinMeeting(Context context, String meetingNo, String displayName, String password, JoinMeetingOptions options) {
        return enter(meetingNo, displayName, false);
    }

    public int joinMeeting(Context context, String meetingNo, String displayName, JoinMeetingOptions options) {
        return enter(meetingNo, displayName, false);
    }

    public void leaveCurrentMeeting(boolean endMeeting) {
        if (status != MeetingStatus.MEETING_STATUS_INMEETING) {
            return;
        }
        setStatus(MeetingStatus.MEETING_STATUS_DISCONNECTING, MEETING_ERROR_SUCCESS);
        meetingNumber = 0;
        setStatus(MeetingStatus.MEETING_STATUS_IDLE, MEETING_ERROR_SUCCESS);
        inMeetingService.onLeft();
    }

    long myUserId() {
        return status == MeetingStatus.MEETING_STATUS_INMEETING ? MY_USER_ID : 0;
    }

    private int enter(String meetingNo, String name, boolean asHost) {
        if (!sdk.isInitialized() || status != MeetingStatus.MEETING_STATUS_IDLE) {
            return MEETING_ERROR_INVALID_STATUS;
        }
        long number;
        try {
            number = Long.parseLong(meetingNo.trim());
        } catch (RuntimeException e) {
            return MEETING_ERROR_INCORRECT_MEETING_NUMBER;
        }
        setStatus(MeetingStatus.MEETING_STATUS_CONNECTING, MEETING_ERROR_SUCCESS);
        meetingNumber = number;
        displayName = name;
        host = asHost;
        setStatus(MeetingStatus.MEETING_STATUS_INMEETING, MEETING_ERROR_SUCCESS);
        inMeetingService.onJoined(MY_USER_ID);
        return MEETING_ERROR_SUCCESS;
    }

    private void setStatus(MeetingStatus newStatus, int error) {
        status = newStatus;
        for (MeetingServiceListener listener : new ArrayList<>(listeners)) {
            listener.onMeetingStatusChanged(newStatus, error, 0);
        }
    }
}
