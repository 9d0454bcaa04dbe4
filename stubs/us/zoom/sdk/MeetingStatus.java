/*
 * Stand-in for us.zoom.sdk.MeetingStatus (Zoom SDK; no registry serves it): the statuses the
 * stand-in MeetingService moves through.
 */
package us.zoom.sdk;

public enum MeetingStatus {
    MEETING_STATUS_IDLE,
    MEETING_STATUS_CONNECTING,
    MEETING_STATUS_INMEETING,
    MEETING_STATUS_DISCONNECTING,
    MEETING_STATUS_FAILED
}
