/*
 * Stand-in for us.zoom.sdk.MeetingActivity (Zoom SDK; no registry serves it), the base of a
 * customised meeting screen. It draws no video: it shows the subclass's getLayout() and calls
 * onMeetingConnected once it is visible while the stand-in meeting runs.
 */
package us.zoom.sdk;

import android.os.Bundle;

import us.zoom.androidlib.app.ZMActivity;

public class MeetingActivity extends ZMActivity {

    private boolean connectedReported;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayout() != 0) {
            setContentView(getLayout());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!connectedReported && ZoomSDK.getInstance().getInMeetingService().inMeeting()) {
            connectedReported = true;
            onMeetingConnected();
        }
    }

    protected int getLayout() {
        return 0;
    }

    protected void onMeetingConnected() {
    }
}
