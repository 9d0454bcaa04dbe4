package meeting.confcloud.cn.bizaudiosdk.bizconflistener;

import us.zoom.sdk.InMeetingChatMessage;

/**
 * In-meeting chat messages handed on by AudioServers.addChatInfo.
 */
public interface BizConfInMeetingServiceListener {
    void onChatMessageReceived(InMeetingChatMessage message);
}
