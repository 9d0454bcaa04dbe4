package meeting.confcloud.cn.bizaudiosdk.menum;

import us.zoom.sdk.MeetingStatus;

/**
 * The wrapper's meeting status, one value for each SDK status, so callers need not import the SDK.
 */
public enum BizconfMeetingStatus {
    MEETING_STATUS_IDLE,
    MEETING_STATUS_CONNECTING,
    MEETING_STATUS_INMEETING,
    MEETING_STATUS_DISCONNECTING,
    MEETING_STATUS_FAILED;

    public static BizconfMeetingStatus getmValue(MeetingStatus status) {
        return valueOf(status.name());
    }
}
