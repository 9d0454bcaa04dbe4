/*
 * Stand-in for us.zoom.sdk.JoinMeetingOptions (Zoom SDK; no registry serves it): the options the
 * wrapper sets when it joins a meeting, with a webinar's token.
 */
package us.zoom.sdk;

public class JoinMeetingOptions extends MeetingOptions {
    public String webinar_token;
}
