/*
 * Stand-in for us.zoom.sdk.InMeetingChatController (Zoom SDK; no registry serves it). The stand-in
 * meeting has no other participants: a message is accepted while in a meeting and reaches no one.
 */
package us.zoom.sdk;

public class InMeetingChatController {

    private final InMeetingService inMeetingService;

    InMeetingChatController(InMeetingService inMeetingService) {
        this.inMeetingService = inMeetingService;
    }

    public MobileRTCSDKError sendChatToUser(long userId, String content) {
        return inMeetingService.inMeeting() ? MobileRTCSDKError.SDKERR_SUCCESS : MobileRTCSDKError.SDKERR_WRONG_USEAGE;
    }

    public MobileRTCSDKError sendChatToGroup(MobileRTCChatGroup group, String content) {
        return inMeetingService.inMeeting() ? MobileRTCSDKError.SDKERR_SUCCESS : MobileRTCSDKError.SDKERR_WRONG_USEAGE;
    }

    public enum MobileRTCChatGroup {
        MobileRTCChatGroup_All
    }
}
