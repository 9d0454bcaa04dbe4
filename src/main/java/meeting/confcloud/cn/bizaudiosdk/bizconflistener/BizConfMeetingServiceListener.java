package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

import meeting.confcloud.cn.bizaudiosdk.menum.BizconfMeetingStatus;

/**
 * Meeting status changes, in the wrapper's own status enum, with the SDK's error codes.
 */
public interface BizConfMeetingServiceListener {
    void onMeetingStatusChanged(BizconfMeetingStatus meetingStatus, int errorCode, int internalErrorCode);
}
