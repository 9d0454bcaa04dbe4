/*
 * Stand-in for us.zoom.sdk.StartMeetingOptions (Zoom SDK; no registry serves it): the options the
 * wrapper sets when it starts a meeting.
 */
package us.zoom.sdk;

public class StartMeetingOptions extends MeetingOptions {
}
