package meeting.confcloud.cn.bizaudiosdk;

/**
 * Told when the meeting goes idle (finished) and when it is entered.
 */
public interface BizMeetingFinishedListener {
    void onMeetingFinished();

    void inMeetingStatus();
}
