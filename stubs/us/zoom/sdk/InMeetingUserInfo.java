/*
 * Stand-in for us.zoom.sdk.InMeetingUserInfo (Zoom SDK; no registry serves it): a meeting user's
 * display name.
 */
package us.zoom.sdk;

public class InMeetingUserInfo {
    private final String userName;

    InMeetingUserInfo(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
