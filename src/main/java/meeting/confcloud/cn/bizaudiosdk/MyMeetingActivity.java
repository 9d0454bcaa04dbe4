/*
 * Extends the SDK meeting screen with three extra buttons, which ButterKnife binds in onCreate.
 * The audience and comment buttons open their own activities with the current meeting number as
 * the MeetingNo extra. Their visibility follows the live stream panel through a handler loop that
 * onResume starts and onStop removes. The start-live-stream button is shown only when the live
 * stream URL is non-empty and the user is host, checked on resume and when the meeting connects.
 * Pressing it hands that URL to any app that can view it.
 */
package meeting.confcloud.cn.bizaudiosdk;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import meeting.confcloud.cn.bizaudiosdk.activity.CommentActivity;

import us.zoom.androidlib.util.StringUtil;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.MeetingActivity;
import us.zoom.sdk.ZoomSDK;

public class MyMeetingActivity extends MeetingActivity {
    String TAG = "MyMeetingActivity";
    @BindView(R.id.buttonAudience)
    TextView buttonAudience;
    @BindView(R.id.buttonComment)
    TextView buttonComment;
    @BindView(R.id.buttonStartLiveStream)
    TextView buttonStartLiveStream;

    /**
     * Created with the activity on the main thread, so the polling runnable it runs is allowed to
     * change views.
     */
    Handler mHandler = new Handler();

    InMeetingService inMeetingService;
    LinearLayout linearLayoutLiveStream;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched before binding; onResume and getMeetingNo depend on it being set here.
        inMeetingService = ZoomSDK.getInstance().getInMeetingService();

        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Looked up on every resume before start() because updateRunnable reads the panel's
        // visibility on its first run.
        linearLayoutLiveStream = (LinearLayout)findViewById(R.id.panelLiveStream);
        if(isLiveStreamMeeting() && inMeetingService.isMeetingHost()) {
            buttonStartLiveStream.setVisibility(View.VISIBLE);
        }

        start();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Removing the callbacks stops the one-second loop while the screen is hidden; onResume
        // starts it again.
        stop();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_meeting;
    }

    // 会议进入后触发的回调
    @Override
    protected void onMeetingConnected() {
        super.onMeetingConnected();

        if(isLiveStreamMeeting() && inMeetingService.isMeetingHost()) {
            buttonStartLiveStream.setVisibility(View.VISIBLE);

        }

    }

    @OnClick(R.id.buttonAudience) void onAudienceButtonClick(){
        Intent i = new Intent(MyMeetingActivity.this, AudienceActivity.class);
        i.putExtra("MeetingNo", getMeetingNo());
        startActivity(i);
    }

    @OnClick(R.id.buttonComment) void onCommentButtonClick(){
        Intent i = new Intent(MyMeetingActivity.this, CommentActivity.class);
        i.putExtra("MeetingNo", getMeetingNo());
        startActivity(i);
    }

    @OnClick(R.id.buttonStartLiveStream) void onStartLiveStreamButtonClick(){
        Uri uri = Uri.parse(getLiveStreamURL());

        Intent intent = new Intent();
        // A generic view action lets the system choose an app for the URL. If no app can handle
        // it, startActivity throws ActivityNotFoundException.
        intent.setAction("android.intent.action.VIEW");
        intent.setData(uri);

        startActivity(intent);
    }

    private boolean isLiveStreamMeeting() {
        return !StringUtil.isEmptyOrNull(getLiveStreamURL());
    }

    private String getLiveStreamURL() {
        return "";
    }

    private String getMeetingNo() {
        // Concatenation turns the numeric meeting number into text, so 123 is passed as "123".
        return inMeetingService.getCurrentMeetingNumber() + "";
    }

    private void start(){
        // Clears any pending post first, so repeated resumes never run two loops at once.
        stop();
        mHandler.post(updateRunnable);
    }

    private void stop() {
        mHandler.removeCallbacks(updateRunnable);
    }

    // Shows the audience and comment buttons while the live stream panel is visible, checked every second
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            if(linearLayoutLiveStream.getVisibility() == View.VISIBLE){
                buttonAudience.setVisibility(View.VISIBLE);
                buttonComment.setVisibility(View.VISIBLE);

            } else {
                buttonAudience.setVisibility(View.GONE);
                buttonComment.setVisibility(View.GONE);
            }

            // Re-posting keeps the loop alive until stop() removes it. A change in the panel
            // therefore shows up on the next tick, about a second later at most.
            mHandler.postDelayed(updateRunnable, 1000);
        }
    };
}
