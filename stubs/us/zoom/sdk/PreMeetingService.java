/*
 * Stand-in for us.zoom.sdk.PreMeetingService (Zoom SDK; no registry serves it). There is no Zoom
 * account here, so no meeting is scheduled: lookups find nothing, and a new schedule item is blank.
 */
package us.zoom.sdk;

public class PreMeetingService {

    PreMeetingService() {
    }

    public MeetingItem getMeetingItemByUniqueId(long meetingUniqueId) {
        return null;
    }

    public MeetingItem createScheduleMeetingItem() {
        return new MeetingItem();
    }
}
