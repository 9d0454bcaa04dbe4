/*
 * Stand-in for us.zoom.sdk.MeetingItem (Zoom SDK; no registry serves it): a scheduled meeting.
 */
package us.zoom.sdk;

public class MeetingItem {

    private boolean recurringMeeting;

    MeetingItem() {
    }

    public boolean isRecurringMeeting() {
        return recurringMeeting;
    }
}
