/*
 * Wraps the Zoom Android SDK behind one process-wide object. authSdk checks the network, fetches a
 * key and secret from a web service on a background task, and initializes the SDK with them.
 * onZoomSDKInitializeResult then reports the outcome through numeric action codes and registers
 * this object as the meeting-service listener. Start and join calls copy the option fields set
 * through the setters into fresh SDK option objects, log the operation to the web service in the
 * background, and hand off to the SDK. Meeting-status, user join/leave and live-stream callbacks
 * are forwarded to whichever listener of each kind was last registered. Most other callbacks only
 * log or do nothing.
 */
package meeting.confcloud.cn.bizaudiosdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.util.List;

import meeting.confcloud.cn.bizaudiosdk.bean.GsonBeanAuthResult;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfEndClickListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfInMeetingServiceListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfMeetingServiceListener;
import meeting.confcloud.cn.bizaudiosdk.menum.BizconfMeetingStatus;
import meeting.confcloud.cn.bizaudiosdk.tools.SharedPreferencesTools;

import org.apache.commons.lang.StringUtils;
import org.jetbrains.annotations.Nullable;

import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingChatController;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingLiveStreamController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingSettingsHelper;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.StartMeetingOptions;
import us.zoom.sdk.StartMeetingParamsWithoutLogin;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKInitializeListener;

/**
 * One instance serves as the SDK initialize listener, the meeting-service listener, the in-meeting
 * listener and the live-stream listener, so each registration below passes this same object.
 */
public class AudioServers implements Constants, ZoomSDKInitializeListener, MeetingServiceListener, InMeetingServiceListener, InMeetingLiveStreamController.InMeetingLiveStreamListener {
    /**
     * Process-wide instance, created lazily by getInstance and never replaced.
     */
    private static AudioServers audioServers;
    private Context context;
    private WebServerOperation webServerOperation;
    /**
     * Sent as the userType of every start-without-login request.
     */
    private static final int STYPE = 100;
    /**
     * Static, so the value survives across calls. It is set only by a successful authSdk, which
     * stores the caller's key here; until then, operation logs receive the empty string.
     */
    private static String channelId="";
    /**
     * Filled from the auth response on success and sent as text in every operation log; it stays 0
     * until the first successful authSdk.
     */
    private static int authId;
    private BizMeetingFinishedListener mBizMeetingServiceListener;
    private BizInMeetingServiceListener mBizInMeetingServiceListener;
    private BizInMeetingLiveStreamListener mBizInMeetingLiveStreamListener;
    private ActionListener mActionListener;
    private BizConfInMeetingServiceListener mBizConfInMeetingServiceListener;
    /**
     * Overwritten by each auth attempt on the background thread and read afterwards in
     * onPostExecute, which runs only once doInBackground has returned.
     */
    private GsonBeanAuthResult gsonBeanAuthResult = new GsonBeanAuthResult();
    private SDKInitializeListener mSDKInitializeListener;
    /**
     * Copied into invite_options of every start and join request; it defaults to 0.
     */
    private int InviteOptions_DATA = 0;
    private boolean no_invite;
    private boolean disableCallIn;
    private boolean disableCallOut;
    private boolean disableDriverMode;
    private int meetingViewOptions = 0;
    private boolean disableMeetingTitle;
    private boolean disableTopBar;
    private boolean disableBottomBar;
    /**
     * An empty value means no webinar token is sent. It must not be null, because both join
     * overloads call equals on it.
     */
    private String webinar_token = "";
    private boolean meetingSettingCloseCamera;
    /**
     * Defaults to true. Start and join invert it into no_audio, so audio connects unless the
     * caller turns it off.
     */
    private boolean meetingSettingConnectAudio = true;
    /**
     * Only stored and returned here; nothing in this class reads it for its own decisions.
     */
    private boolean endButtonStatus = false;
    // Constants for handling the Android message system
    public static final int SEND_TOAST_HTTP_STATUS_MESSAGE = 100001;

    /**
     * Public, and also set by addBizConfMeetingServiceListener and
     * addBizConfEndButtonClickListener. The end-click listener must be non-null before
     * setBizConfEndButtonClickListener is called with true.
     */
    public BizConfMeetingServiceListener bizConfMeetingServiceListener;
    public BizConfEndClickListener bizConfEndClickListener;
    private String mTag = "AudioServersLog";

    public boolean isEndButtonStatus()
    {
        return endButtonStatus;
    }

    public void setEndButtonStatus(boolean endButtonStatus)
    {
        this.endButtonStatus = endButtonStatus;
    }

    public boolean isDisableTopBar() {
        return disableTopBar;
    }

    public void setDisableTopBar(boolean disableTopBar) {
        this.disableTopBar = disableTopBar;
    }

    public boolean isDisableBottomBar() {
        return disableBottomBar;
    }

    public void setDisableBottomBar(boolean disableBottomBar) {
        this.disableBottomBar = disableBottomBar;
    }


    public boolean isNo_invite() {
        return no_invite;
    }

    public void setNo_invite(boolean no_invite) {
        this.no_invite = no_invite;
    }

    public int getMeetingViewOptions() {
        return meetingViewOptions;
    }

    public void setMeetingViewOptions(int meetingViewOptions) {
        this.meetingViewOptions = meetingViewOptions;
    }

    public boolean isDisableMeetingTitle() {
        return disableMeetingTitle;
    }

    public void setDisableMeetingTitle(boolean disableMeetingTitle) {
        this.disableMeetingTitle = disableMeetingTitle;
    }

    public boolean isDisableCallIn() {
        return disableCallIn;
    }

    public void setDisableCallIn(boolean disableCallIn) {
        this.disableCallIn = disableCallIn;
    }

    public boolean isDisableCallOut() {
        return disableCallOut;
    }

    public void setDisableCallOut(boolean disableCallOut) {
        this.disableCallOut = disableCallOut;
    }

    public boolean isDisableDriverMode() {
        return disableDriverMode;
    }

    public void setDisableDriverMode(boolean disableDriverMode) {
        this.disableDriverMode = disableDriverMode;
    }

    /**
     * Private so that getInstance is the only way in. The context is used for system services,
     * preferences, properties loading, SDK initialization and meeting start/join.
     */
    private AudioServers(Context context) {
        this.context = context;
        webServerOperation = new WebServerOperation();
    }

    /**
     * Synchronized lazy singleton. Only the context from the first call is kept; later calls
     * return the existing instance and ignore their argument.
     */
    public synchronized static AudioServers getInstance(Context context) {
        if (audioServers == null) {
            audioServers = new AudioServers(context);
        }
        return audioServers;
    }
    /**
     * Built with the no-argument Handler constructor during construction, so it is bound to the
     * Looper of the thread that first calls getInstance, and that thread must have one.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {


                case SEND_TOAST_HTTP_STATUS_MESSAGE:
                    // msg.obj must hold an Integer; the cast unboxes it, so a null or a different
                    // type throws here. The value is forwarded with action code 1004.
                    if (mActionListener != null)
                        mActionListener.onAction(1004, (int)msg.obj);
                    break;
            }
        }
    };
    /**
     * Exposed so other classes can post SEND_TOAST_HTTP_STATUS_MESSAGE messages that reach the
     * action listener on the handler's thread.
     */
    public Handler getHandler()
    {
        return mHandler;
    }
    /**
     * Does nothing when the SDK is already initialized, even if the key differs. Otherwise the SDK
     * is initialized asynchronously, and the result arrives later through
     * onZoomSDKInitializeResult rather than from this call.
     */
    public void authSdk(final String UserVideoKey,final String parameters) {


        try {
            if (isNetworkConnected()) {
                // Loads config.properties so that sdk_version can be read and sent with the auth
                // request.
                PropertiesTools.getPropertiesIns(context, "config.properties");
                final String DSKVersion = PropertiesTools
                        .getStringValue("sdk_version");
                // The token is the MD5 digest of the key and parameters joined by a pipe. For
                // example, key "abc" and parameters "x" are digested as "abc|x".
                final String token = MD5Tool.getMD5Digest(UserVideoKey + "|" + parameters);

                ZoomSDK zoomSDK = ZoomSDK.getInstance();
                // If the SDK is already initialized, no request is made and no action callback
                // fires.
                if (!zoomSDK.isInitialized()) {
                    new AsyncTask<String, Void, Integer>() {

                        @Override
                        protected Integer doInBackground(String... params) {


                            // Runs on a worker thread. The network call must stay here, and its
                            // result is stored in the field for onPostExecute.
                            gsonBeanAuthResult = webServerOperation.auth(UserVideoKey, token, DSKVersion, context);

                            return 1;
                        }

                        @Override
                        protected void onPostExecute(Integer integer) {
                            // onPostExecute runs on the UI thread, and only status 100 counts as
                            // success. The data bean is dereferenced without a null check, so a
                            // success response must carry data.
                            if (gsonBeanAuthResult != null && gsonBeanAuthResult.getStatus() == 100) {
                                GsonBeanAuthResult.DataBean dataBean = gsonBeanAuthResult.getData();
                                authId = dataBean.getAuthId();
                                channelId = UserVideoKey;
                                ZoomSDK zoomSDK = ZoomSDK.getInstance();
                                // Passing this as the listener is what routes the initialization
                                // result to onZoomSDKInitializeResult.
                                zoomSDK.initialize(context, dataBean.getKey(), dataBean.getSecret(), "conference.example", AudioServers.this,true);
                                // Marks authentication as successful. SDK initialization itself is
                                // still pending at this point and may yet fail.
                                BizVideoService.isAutoSuccessed = true;

                            } else {
                                BizVideoService.isAutoSuccessed = false;
                                if (mActionListener != null) {
                                    // A null result sends (1000, 0). Status 0 sends (1002, 1001).
                                    // Any other status sends 1002 with that status, so a response
                                    // with status 7 yields (1002, 7).
                                    if (gsonBeanAuthResult == null) {
                                        mActionListener.onAction(1000, 0);
                                    } else if (gsonBeanAuthResult.getStatus() == 0) {
                                        mActionListener.onAction(1002, 1001);
                                    } else {
                                        mActionListener.onAction(1002, gsonBeanAuthResult.getStatus());
                                    }

                                }
                            }
                            super.onPostExecute(integer);
                        }
                    }.execute();
                }
            } else {
                // With no active or connecting network, the server is never contacted and only
                // action code 1005 is reported.
                if(mActionListener!=null) {
                    mActionListener.onAction(1005, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A network that is still connecting counts as connected, so the auth request can still fail
     * later and be reported through code 1000.
     */
    private boolean  isNetworkConnected()
    {
        ConnectivityManager connectivityManager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
    }
    public boolean dialOutUser( String phoneNumber, String name, boolean dialTwiceSendEnter)
    {
        // Passes the call straight to the SDK; the boolean result is the SDK's, unchanged.
        MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
        return meetingService.dialOutUser( phoneNumber,  name,  dialTwiceSendEnter);
    }

    /**
     * The SDK cancel is attempted only while a dial-out is in progress; otherwise this returns
     * false without calling it.
     */
    public boolean cancelDialOut(boolean dialTwiceSendEnter)
    {
        MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
        if(meetingService.isDialOutInProgress()){
            Log.d(mTag, "isDialOutInProgress: " + true);
            return meetingService.cancelDialOut(dialTwiceSendEnter);
        }else{
            Log.d(mTag, "isDialOutInProgress: " + false);
            return false;
        }
    }

    public void addDialOutListener(BizDialOutListener bizDialOutListener)
    {
        MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
        meetingService.addDialOutListener(bizDialOutListener);
    }
    /**
     * Starts a meeting without login. Nothing is returned; the outcome is seen through
     * onMeetingStatusChanged, which is wired up only after a successful initialization with an
     * action listener set.
     */
    public void startMeeting(String userId, String userName, String zoomToken, final String meetingNo,final String cuid, String zoomAccessToken) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        // The early return with code 1003 happens only when an action listener is registered.
        // Without one, execution continues past this check.
        if (!zoomSDK.isInitialized() && mActionListener != null) {
            mActionListener.onAction(1003, 0);
            return;
        }
        // The trimmed number must be non-empty and all digits, so " 812 " passes while "812-3" or
        // "" fails and is only logged. A null meetingNo throws from trim.
        if(!meetingNo.trim().equals("")&&StringUtils.isNumeric(meetingNo.trim())) {
            // The operation log is fired and not awaited, so the meeting starts whether or not
            // logging succeeds.
            new AsyncTask<String, Void, String>() {

                @Override
                protected String doInBackground(String... params) {
                    webServerOperation.recordOperationLog("start",
                            channelId, meetingNo,
                            userName,
                            userId,
                            authId + "", "",cuid);
                    return null;
                }
            }.execute();
            MeetingService meetingService = zoomSDK.getMeetingService();
            // The option fields are read at call time, so setter calls made after this point
            // affect only later meetings.
            StartMeetingOptions opts = new StartMeetingOptions();
            opts.participant_id =cuid;
            opts.invite_options = InviteOptions_DATA;
            // no_audio is the inverse of the connect-audio setting, while no_video follows the
            // close-camera setting directly.
            opts.no_audio = !meetingSettingConnectAudio;
            opts.no_video = meetingSettingCloseCamera;
            opts.no_titlebar = disableTopBar;
            opts.no_bottom_toolbar = disableBottomBar;
            opts.no_invite = no_invite;
            opts.no_driving_mode = disableDriverMode;
            opts.no_dial_in_via_phone = disableCallIn;
            opts.no_dial_out_to_phone = disableCallOut;
            opts.meeting_views_options = meetingViewOptions;

            StartMeetingParamsWithoutLogin params = new StartMeetingParamsWithoutLogin();
            params.userId = userId;
            params.zoomToken = zoomToken;
            params.userType = STYPE;
            params.displayName = userName;
            params.meetingNo = meetingNo;
            // Fall back to the zoom token when no separate access token is given
            if (!TextUtils.isEmpty(zoomAccessToken))
                params.zoomAccessToken = zoomAccessToken;
            else
                params.zoomAccessToken = zoomToken;
            meetingService.startMeetingWithParams(context, params, opts);
        }else {
            Log.e(mTag, "meetingNo error");
        }
    }

    /**
     * Applies the flag to the same SDK setting as setAutoConnectVoIPWhenJoinMeeting, and skips it
     * when the settings helper is null.
     */
    public void setAutoConnectVoIP(boolean flag) {
        final ZoomSDK zoomSDK = ZoomSDK.getInstance();
        MeetingSettingsHelper meetingSettingsHelper = zoomSDK.getMeetingSettingsHelper();
        if (meetingSettingsHelper != null) {
            meetingSettingsHelper.setAutoConnectVoIPWhenJoinMeeting(flag);
        }

    }
    /**
     * Join with a password. It applies the same initialization and meeting-number checks as
     * startMeeting, but an invalid number returns silently without a log line.
     */
    public void joinMeeting(String userName,final String meetingNo, String meetingPassword,
                            String uId, String cuid) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (!zoomSDK.isInitialized() && mActionListener != null) {
            if (mActionListener != null) {
                mActionListener.onAction(1003, 0);
            }
            return;
        }
        if(!meetingNo.trim().equals("")&& StringUtils.isNumeric(meetingNo.trim())) {
            new AsyncTask<String, Void, String>() {

                @Override
                protected String doInBackground(String... params) {
                    webServerOperation.recordOperationLog("join", channelId, meetingNo, userName, "",
                            authId + "", uId, cuid);
                    return null;
                }
            }.execute();
            MeetingService meetingService = zoomSDK.getMeetingService();
            JoinMeetingOptions opts = new JoinMeetingOptions();
            opts.invite_options = InviteOptions_DATA;
            opts.participant_id = cuid;
            opts.no_audio = !meetingSettingConnectAudio;
            opts.no_video = meetingSettingCloseCamera;
            opts.no_titlebar = disableTopBar;
            opts.no_bottom_toolbar = disableBottomBar;
            opts.no_invite = no_invite;
            opts.no_driving_mode = disableDriverMode;
            opts.no_dial_in_via_phone = disableCallIn;
            opts.no_dial_out_to_phone = disableCallOut;
            opts.meeting_views_options = meetingViewOptions;

            // The webinar token is attached only when non-empty, so setting it back to "" stops it
            // from being sent.
            if (!webinar_token.equals("")) {
                opts.webinar_token = webinar_token;
            }

            meetingService.joinMeeting(context, meetingNo, userName, meetingPassword, opts);

        }
    }

    /**
     * Join without a password. The SDK's integer return is only logged, not passed to the caller
     * or the action listener.
     */
    public void joinMeeting(String userName, final String meetingNo, String uId, String cuid) {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        if (!zoomSDK.isInitialized() && mActionListener != null) {
            mActionListener.onAction(1003, 0);
            return;
        }
        if(!meetingNo.trim().equals("")&& StringUtils.isNumeric(meetingNo.trim())) {
            new AsyncTask<String, Void, String>() {

                @Override
                protected String doInBackground(String... params) {
                    webServerOperation.recordOperationLog("join", channelId, meetingNo, userName, "",
                            authId + "", uId, cuid);
                    return null;
                }
            }.execute();
            MeetingService meetingService = zoomSDK.getMeetingService();
            JoinMeetingOptions opts = new JoinMeetingOptions();
            opts.invite_options = InviteOptions_DATA;
            opts.participant_id =cuid;
            opts.no_audio = !meetingSettingConnectAudio;
            opts.no_video = meetingSettingCloseCamera;
            opts.no_titlebar = disableTopBar;
            opts.no_bottom_toolbar = disableBottomBar;
            opts.no_invite = no_invite;
            opts.no_driving_mode = disableDriverMode;
            opts.no_dial_in_via_phone = disableCallIn;
            opts.no_dial_out_to_phone = disableCallOut;
            opts.meeting_views_options = meetingViewOptions;

            if (!webinar_token.equals("")) {
                opts.webinar_token = webinar_token;
            }

            int ret = meetingService.joinMeeting(context, meetingNo, userName, opts);
            Log.i(mTag, "onClickBtnJoinMeeting, ret=" + ret);
        }else {
            Log.e(mTag, "meetingNo error");
        }
    }

    /**
     * Forwards the raw codes to the SDK-initialize listener first, then reports them to the action
     * listener as codes 1007 or 1006.
     */
    @Override
    @Deprecated
    @SuppressLint("LongLogTag")
    public void onZoomSDKInitializeResult(int i, int i1) {
        Log.i("onZoomSDKInitializeResult", "errorCode=" + i + " internalErrorCode=" + i1);
        if (mSDKInitializeListener != null) {
            mSDKInitializeListener.onSDKInitializeResult(i, i1);
        }
        if (mActionListener != null) {
            // Both error codes concatenated into one number
            long combinedErrorCode = Long.parseLong("" + i + i1);
            // For i = 2 and i1 = 5, the combined code is parsed from "25" and becomes 25. It is
            // computed before the branch but sent only on failure, with code 1006.
            if (i == 0) {
                mActionListener.onAction(1007, i);
                // This is the only place the meeting-service listener is registered, and it runs
                // only when an action listener is set at initialization time. Without one,
                // onMeetingStatusChanged receives nothing.
                registerMeetingServiceListener();
            } else
                mActionListener.onAction(1006, combinedErrorCode);
        }
    }

    private void registerMeetingServiceListener() {
        MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
        if (null != meetingService) {
            meetingService.addListener(this);
        }
    }

    /**
     * Reads the SDK state directly, so it can be true even if authSdk was never called in this
     * process.
     */
    public boolean isInitialized() {

        return ZoomSDK.getInstance().isInitialized();
    }

    /**
     * Replaces any earlier listener; only the latest one receives finished and in-meeting
     * notifications.
     */
    public void addMeetingFinishedListener(BizMeetingFinishedListener bizMeetingServiceListener) {
        mBizMeetingServiceListener = bizMeetingServiceListener;
    }

    /**
     * Stores the listener and registers this object with the in-meeting service. It needs an
     * initialized SDK, and it must be called before users join, because the join and leave
     * callbacks dereference the stored listener.
     */
    public void addBizInMeetingServiceListener(BizInMeetingServiceListener bizInMeetingServiceListener) {
        mBizInMeetingServiceListener = bizInMeetingServiceListener;
        ZoomSDK.getInstance().getInMeetingService().addListener(this);
    }

    /**
     * The SDK status is mapped to BizconfMeetingStatus for the public listener. The idle and
     * in-meeting states are also signalled separately to the meeting-finished listener.
     */
    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int i, int i1) {

        if(bizConfMeetingServiceListener!=null)
        {

            BizconfMeetingStatus bizconfMeetingStatus =  BizconfMeetingStatus.getmValue(meetingStatus);
            bizConfMeetingServiceListener.onMeetingStatusChanged(bizconfMeetingStatus,i,i1);
        }
        // Idle is treated as the meeting having ended, so onMeetingFinished also fires for any
        // transition back to idle.
        if (meetingStatus == MeetingStatus.MEETING_STATUS_IDLE) {
            if (mBizMeetingServiceListener != null) {
                mBizMeetingServiceListener.onMeetingFinished();
            }

        }

        if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {

            if (mBizMeetingServiceListener != null) {
                mBizMeetingServiceListener.inMeetingStatus();
            }

        }

    }

    public boolean isMeetingSettingCloseCamera() {
        return meetingSettingCloseCamera;
    }

    public void setMeetingSettingCloseCamera(boolean meetingSettingCloseCamera) {
        this.meetingSettingCloseCamera = meetingSettingCloseCamera;
    }


    public void setMeetingSettingConnectAudio(boolean meetingSettingConnectAudio) {
        this.meetingSettingConnectAudio = meetingSettingConnectAudio;
    }

    /**
     * Writes to the SDK's settings helper, so the value persists in the SDK, not in a field here.
     * Nothing happens when the helper is null.
     */
    public void setMuteMyMicrophoneWhenJoinMeeting(boolean mute) {
        final ZoomSDK sdk = ZoomSDK.getInstance();
        MeetingSettingsHelper settingsHelper = sdk.getMeetingSettingsHelper();
        if (settingsHelper != null) {
            settingsHelper.setMuteMyMicrophoneWhenJoinMeeting(mute);
        }
    }

    /**
     * Reads the live SDK setting rather than a cached field, so it reflects changes made through
     * any path.
     */
    public boolean isMuteMyMicrophoneWhenJoinMeeting() {
        final ZoomSDK sdk = ZoomSDK.getInstance();
        MeetingSettingsHelper settingsHelper = sdk.getMeetingSettingsHelper();
        return settingsHelper.isMuteMyMicrophoneWhenJoinMeetingEnabled();
    }

    public void setAutoConnectVoIPWhenJoinMeeting(boolean AutoConnectVOIP) {
        final ZoomSDK sdk = ZoomSDK.getInstance();
        MeetingSettingsHelper settingsHelper = sdk.getMeetingSettingsHelper();
        if (settingsHelper != null) {

            settingsHelper.setAutoConnectVoIPWhenJoinMeeting(AutoConnectVOIP);
        }
    }

    public boolean isAutoConnectVoIPWhenJoinMeeting() {
        final ZoomSDK sdk = ZoomSDK.getInstance();
        MeetingSettingsHelper settingsHelper = sdk.getMeetingSettingsHelper();
        return settingsHelper.isAutoConnectVoIPWhenJoinMeetingEnabled();
    }
    protected String getVersion()
    {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        return zoomSDK.getVersion(context);
    }

    public void addSDKInitializeListener(SDKInitializeListener sDKInitializeListener) {
        this.mSDKInitializeListener = sDKInitializeListener;
    }

    public void addActionListener(ActionListener actionListener) {
        this.mActionListener = actionListener;
    }

    public ActionListener getActionListener() {
        return mActionListener;
    }

    /**
     * Stored through SharedPreferencesTools, so unlike the in-memory option fields this setting
     * survives process restarts.
     */
    public void setDisablePromptTime(boolean flag) {
        SharedPreferencesTools.INSTANCE.putBoolean(context, flag);
    }

    public boolean isDisablePromptTime() {
        return SharedPreferencesTools.INSTANCE.getBoolean(context);
    }

    /**
     * Persisted the same way as the prompt-time flag and read back by getPromptText.
     */
    public void setPromptText(String promptText) {
        SharedPreferencesTools.INSTANCE.putSeting(context, promptText);
    }

    public String getPromptText() {
        return SharedPreferencesTools.INSTANCE.getString(context);
    }

    /**
     * Read by both join overloads when they build their options; it must not be null.
     */
    public void setWebinar_token(String webinar_token) {
        this.webinar_token = webinar_token;
    }

    public int getInviteOptions_DATA() {
        return InviteOptions_DATA;
    }

    public void setInviteOptions_DATA(int inviteOptions_DATA) {
        this.InviteOptions_DATA = inviteOptions_DATA;
    }

    /**
     * Backed by shared preferences, like the prompt settings.
     */
    public boolean isShowStream() {

        return SharedPreferencesTools.INSTANCE.getLiveStreamBoolean(context);
    }

    public void setShowStream(boolean flag) {

        SharedPreferencesTools.INSTANCE.putLivestreamBoolean(context, flag);
    }

    /**
     * Requires an active meeting. The SDK error is returned to the caller unchanged, and status
     * updates arrive later through onLiveStreamStatusChange.
     */
    public MobileRTCSDKError addLiveStreamingURL( String streamingURL, String broadcastURL, String resolution )
    {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();

        MobileRTCSDKError error = zoomSDK.getInMeetingService().getInMeetingLiveStreamController().startLiveStreamWithStreamingURL(streamingURL,broadcastURL,resolution );
        return error;
    }

    public MobileRTCSDKError  stopLiveStream()
    {
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        MobileRTCSDKError error = zoomSDK.getInMeetingService().getInMeetingLiveStreamController().stopLiveStream();
        return error;
    }
    /**
     * Registers this object with the live-stream controller so that onLiveStreamStatusChange can
     * forward to the stored listener; the SDK must be initialized first.
     */
    public void addBizInMeetingLiveStreamController(BizInMeetingLiveStreamListener bizInMeetingLiveStreamListener)
    {
        mBizInMeetingLiveStreamListener = bizInMeetingLiveStreamListener;
        ZoomSDK.getInstance().getInMeetingService().getInMeetingLiveStreamController().addListener(this);
    }

    public void addBizConfInMeetingServiceListener(BizConfInMeetingServiceListener bizConfInMeetingServiceListeners)
    {
        mBizConfInMeetingServiceListener = bizConfInMeetingServiceListeners;
    }
    /**
     * The flag is passed through unchanged to the SDK's leave call; completion is reported through
     * the status callback moving to idle.
     */
    public void leaveCurrentMeeting(boolean flag)
    {
         ZoomSDK.getInstance().getMeetingService().leaveCurrentMeeting(flag);
    }

    /**
     * Returns the SDK's list of user ids as is.
     */
    public List<Long> getInMeetingUserIdList()
    {
        InMeetingService meetingService = ZoomSDK.getInstance().getInMeetingService();
        List<Long> userIdList = meetingService.getInMeetingUserList();
        return userIdList;
    }

    /**
     * The user info is dereferenced directly, so an id that is not in the meeting throws instead
     * of returning null.
     */
    public String getInMeetingUsername(long id)
    {
        InMeetingService meetingService = ZoomSDK.getInstance().getInMeetingService();
        return  meetingService.getUserInfoById(id).getUserName();
    }

    @Override
    public void onMeetingUserJoin(List<Long> list) {
        // Every id of the list is logged and forwarded; mBizInMeetingServiceListener must have
        // been set beforehand.
        for (Long userId : list) {
            Log.i("Audioservice","onMeetingUserJoin = "+String.valueOf(userId));
            mBizInMeetingServiceListener.getMeetingUserJoin(userId);
        }

    }

    @Override
    public void onMeetingUserLeave(List<Long> list) {
        // Every id of the list is logged and forwarded, as in onMeetingUserJoin.
        for (Long userId : list) {
            Log.i("Audioservice","onMeetingUserLeave = "+String.valueOf(userId));
            mBizInMeetingServiceListener.getMeetingUserLeave(userId);
        }
    }

    /**
     * This and the other empty callbacks drop their events at this layer. To surface one, forward
     * it to a registered listener the way onLiveStreamStatusChange does.
     */
    @Override
    public void onWebinarNeedRegister() {

    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean b, boolean b1, InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onMeetingFail(int i, int i1) {

    }

    @Override
    public void onMeetingLeaveComplete(long l) {

    }

    @Override
    public void onMeetingSecureKeyNotification(byte[] bytes) {

    }

    @Override
    public void onMeetingNeedColseOtherMeeting(InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError mobileRTCMicrophoneError) {

    }

    /**
     * Only logs the message. Chat reaches the BizConf in-meeting listener through addChatInfo
     * instead.
     */
    @Override
    public void onChatMessageReceived(InMeetingChatMessage inMeetingChatMessage) {

        Log.i("AudioService","mobileRTCLiveStreamStatus="+inMeetingChatMessage);
    }

    /**
     * Forwarded only when a live-stream listener was registered through
     * addBizInMeetingLiveStreamController.
     */
    @Override
    public void onLiveStreamStatusChange(InMeetingLiveStreamController.MobileRTCLiveStreamStatus mobileRTCLiveStreamStatus) {
        Log.i("AudioService","mobileRTCLiveStreamStatus="+mobileRTCLiveStreamStatus);
        if(mBizInMeetingLiveStreamListener!=null) {
            mBizInMeetingLiveStreamListener.onLiveStreamStatusChange(mobileRTCLiveStreamStatus);
        }
    }

    @Override
    public void onLowOrRaiseHandStatusChanged(long l, boolean b) {

    }

    @Override
    public void onMeetingHostChanged(long l) {

    }

    @Override
    public void onMeetingCoHostChanged(long l) {

    }

    @Override
    public void onActiveVideoUserChanged(long l) {

    }

    @Override
    public void onActiveSpeakerVideoUserChanged(long l) {

    }

    @Override
    public void onSpotlightVideoChanged(boolean b) {

    }

    @Override
    public void onUserVideoStatusChanged(long l) {

    }

    @Override
    public void onUserAudioStatusChanged(long l) {

    }

    @Override
    public void onUserAudioTypeChanged(long l) {

    }

    @Override
    public void onMyAudioSourceTypeChanged(int i) {

    }

    public void oHostChanged(long l) {

    }

    @Override
    public void onHostAskUnMute(long l) {

    }

    @Override
    public void onUserNetworkQualityChanged(long l) {

    }

    @Override
    public void onSilentModeChanged(boolean b) {

    }

    @Override
    public void onMeetingUserUpdated(long l) {

    }

    /**
     * Replaces the public field read by onMeetingStatusChanged; passing null stops status
     * forwarding.
     */
    public void addBizConfMeetingServiceListener(BizConfMeetingServiceListener bizConfMeetingServiceListeners)
    {
        bizConfMeetingServiceListener = bizConfMeetingServiceListeners;
    }

    /**
     * Acts on the current meeting through the in-meeting service, so it only has an effect during
     * a meeting.
     */
    public void setLockMeeting(boolean flag)
    {
        InMeetingService service = ZoomSDK.getInstance().getInMeetingService();
        service.lockMeeting(flag);
    }

    /**
     * Sets mute-on-entry through the in-meeting audio controller, so it applies to the current
     * meeting, not to the join-time settings helper.
     */
    public void setMuteOnEntry(boolean flag )
    {
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        InMeetingAudioController audioController = inMeetingService.getInMeetingAudioController();

        audioController.setMuteOnEntry(flag);
        MobileRTCSDKError sdkError = MobileRTCSDKError.SDKERR_SUCCESS;

    }

    /**
     * Unlike the mute setter, this calls the settings helper without a null check, so the SDK must
     * be initialized.
     */
    public void setTurnOffMyVideoWhenJoinMeeting(boolean flag)
    {

        MeetingSettingsHelper meetingSettingsHelper = ZoomSDK.getInstance().getMeetingSettingsHelper();
        meetingSettingsHelper.setTurnOffMyVideoWhenJoinMeeting(flag);
    }

    /**
     * Each of these setters passes its flag straight to the named settings-helper method. For
     * example, true here enables the large share video scene in the SDK.
     */
    public  void setDIsableVideoShare(boolean flag )
    {
        MeetingSettingsHelper setting =  ZoomSDK.getInstance().getMeetingSettingsHelper();
        setting.setLargeShareVideoSceneEnabled(flag);

    }
    public void setDIsableHintMeeage(boolean flag )
    {
        MeetingSettingsHelper setting =  ZoomSDK.getInstance().getMeetingSettingsHelper();
        setting.setNoUserJoinOrLeaveTipEnabled(flag);
    }
    public void  setDIsableH323Callout(boolean flag )
    {
        MeetingSettingsHelper setting =  ZoomSDK.getInstance().getMeetingSettingsHelper();
        setting.setNoInviteH323RoomCallOutEnabled(flag);
    }
    public  void setDIsableH323Callin(boolean flag )
    {
        MeetingSettingsHelper setting =  ZoomSDK.getInstance().getMeetingSettingsHelper();
        setting.setNoInviteH323RoomCallInEnabled(flag);
    }
    public void setDIsableCaptionHiddle(boolean flag )
    {
        MeetingSettingsHelper setting =  ZoomSDK.getInstance().getMeetingSettingsHelper();
        setting.setClosedCaptionHidden(flag);
    }

    public void setDIsableHostLeaveMeeting(boolean flag)
    {
        MeetingSettingsHelper settingsHelper = ZoomSDK.getInstance().getMeetingSettingsHelper();
        settingsHelper.setNoLeaveMeetingButtonForHostEnabled(flag);
    }

    /**
     * Forwards the message only when a controller is given and a BizConf in-meeting listener is
     * set. The message may be null and is passed on as is.
     */
    public void  addChatInfo( @Nullable InMeetingChatController controller, @Nullable InMeetingChatMessage msg)
    {
        if(controller!=null)
        {
            if(mBizConfInMeetingServiceListener!=null)
            {
                mBizConfInMeetingServiceListener.onChatMessageReceived(msg);
            }
        }

    }

    /**
     * Sends through the in-meeting chat controller, so a meeting must be active; the controller's
     * result is discarded.
     */
    public void sendChatToUser(long userId,String content)
    {
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        InMeetingChatController controller = inMeetingService.getInMeetingChatController();
        controller.sendChatToUser(userId,content);
    }
    public void sendChatToGroup(InMeetingChatController.MobileRTCChatGroup group, String content)
    {
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        InMeetingChatController controller = inMeetingService.getInMeetingChatController();
        controller.sendChatToGroup(group,content);
    }




    public void addBizConfEndButtonClickListener (BizConfEndClickListener bizConfEndClickListeners)
    {
        bizConfEndClickListener = bizConfEndClickListeners;
    }

    /**
     * Invokes the stored end-click listener immediately with the given context, but only when
     * enable is true; false does nothing.
     */
    public void setBizConfEndButtonClickListener(Context context,boolean enable)
    {
        if(enable) {
            bizConfEndClickListener.onClickBizConfEndButton(context, enable);
        }

    }

    /**
     * Passes the flag to the settings helper's 720p switch, which takes effect for meetings
     * started or joined afterwards.
     */
    public void setVideoQuality720p(boolean enable)
    {
        MeetingSettingsHelper meetingSettingsHelper = ZoomSDK.getInstance().getMeetingSettingsHelper();
        meetingSettingsHelper.enable720p(enable);
    }
}
