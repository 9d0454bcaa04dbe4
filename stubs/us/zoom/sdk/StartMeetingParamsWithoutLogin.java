/*
 * Stand-in for us.zoom.sdk.StartMeetingParamsWithoutLogin (Zoom SDK; no registry serves it): who
 * starts which meeting, without a Zoom login.
 */
package us.zoom.sdk;

public class StartMeetingParamsWithoutLogin {
    public String userId;
    public String zoomToken;
    public int userType;
    public String displayName;
    public String meetingNo;
    public String zoomAccessToken;
}
