package meeting.confcloud.cn.bizaudiosdk;

/**
 * Told the id of a user who joined or left the current meeting.
 */
public interface BizInMeetingServiceListener {
    void getMeetingUserJoin(long userId);

    void getMeetingUserLeave(long userId);
}
