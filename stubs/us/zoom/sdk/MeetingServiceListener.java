/*
 * Stand-in for us.zoom.sdk.MeetingServiceListener (Zoom SDK; no registry serves it): meeting status
 * changes reported by MeetingService.
 */
package us.zoom.sdk;

public interface MeetingServiceListener {
    void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode);
}
