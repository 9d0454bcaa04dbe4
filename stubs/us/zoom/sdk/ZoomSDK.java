/*
 * Stand-in for the Zoom Android SDK entry point (us.zoom.sdk.ZoomSDK). No package registry serves the
 * Zoom SDK, and this machine has no Zoom video-meeting service. This plain stand-in renders nothing:
 * initialize answers its listener on the main thread (success for a non-empty key and secret, the
 * SDK's invalid-arguments code otherwise), and the services below keep the state of one meeting.
 */
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class ZoomSDK {

    private static final int ZOOM_ERROR_SUCCESS = 0;
    private static final int ZOOM_ERROR_INVALID_ARGUMENTS = 1;

    private static ZoomSDK instance;

    private boolean initialized;
    private final MeetingService meetingService = new MeetingService(this);
    private final InMeetingService inMeetingService = new InMeetingService(meetingService);
    private final MeetingSettingsHelper meetingSettingsHelper = new MeetingSettingsHelper();
    private final PreMeetingService preMeetingService = new PreMeetingService();

    private ZoomSDK() {
    }

    public static synchronized ZoomSDK getInstance() {
        if (instance == null) {
            instance = new ZoomSDK();
        }
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void initialize(Context context, String appKey, String appSecret, String domain,
                           final ZoomSDKInitializeListener listener, boolean enableLog) {
        final int error = TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)
                ? ZOOM_ERROR_INVALID_ARGUMENTS : ZOOM_ERROR_SUCCESS;
        initialized = error == ZOOM_ERROR_SUCCESS;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onZoomSDKInitializeResult(error, 0);
                }
            });
        }
    }

    public MeetingService getMeetingService() {
        return meetingService;
    }

    public InMeetingService getInMeetingService() {
        return inMeetingService;
    }

    public MeetingSettingsHelper getMeetingSettingsHelper() {
        return meetingSettingsHelper;
    }

    public PreMeetingService getPreMeetingService() {
        return preMeetingService;
    }

    public String getVersion(Context context) {
        return "stand-in";
    }
}
