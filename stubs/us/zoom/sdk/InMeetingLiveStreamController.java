/*
 * Stand-in for us.zoom.sdk.InMeetingLiveStreamController (Zoom SDK; no registry serves it). Nothing is
 * streamed: the host of a running stand-in meeting may start and stop a stream, and the listeners
 * hear the status change; anyone else is refused.
 */
package us.zoom.sdk;

import java.util.ArrayList;
import java.util.List;

public class InMeetingLiveStreamController {

    private final InMeetingService inMeetingService;
    private final List<InMeetingLiveStreamListener> listeners = new ArrayList<>();
    private boolean streaming;

    InMeetingLiveStreamController(InMeetingService inMeetingService) {
        this.inMeetingService = inMeetingService;
    }

    public void addListener(InMeetingLiveStreamListener listener) {
        listeners.add(listener);
    }

    public MobileRTCSDKError startLiveStreamWithStreamingURL(String streamingURL, String streamingKey, String broadcastURL) {
        if (!inMeetingService.isMeetingHost() || streaming) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        setStreaming(true);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    public MobileRTCSDKError stopLiveStream() {
        if (!streaming) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        setStreaming(false);
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    void onMeetingEnded() {
        if (streaming) {
            setStreaming(false);
        }
    }

    private void setStreaming(boolean on) {
        streaming = on;
        MobileRTCLiveStreamStatus status = on
                ? MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_StartSucceed
                : MobileRTCLiveStreamStatus.MobileRTCLiveStreamStatus_Ended;
        for (InMeetingLiveStreamListener listener : new ArrayList<>(listeners)) {
            listener.onLiveStreamStatusChange(status);
        }
    }

    public interface InMeetingLiveStreamListener {
        void onLiveStreamStatusChange(MobileRTCLiveStreamStatus status);
    }

    public enum MobileRTCLiveStreamStatus {
        MobileRTCLiveStreamStatus_StartSucceed,
        MobileRTCLiveStreamStatus_Ended
    }
}
