/*
 * Exposes one facade over the meeting backend, and nearly every public method forwards to a shared
 * AudioServers instance. getInstance(Context) captures that instance before it builds the service,
 * so any object a caller holds already has its backend set. Two URL entry points decode a
 * percent-encoded link and check its path for /start or /join. They read the meeting fields from
 * the query string and pass them to the matching start or join call, or show a short toast when
 * the link does not fit. Current meeting details are read directly from the ZoomSDK in-meeting
 * service, and a user name can be written to a private preference file.
 */
package meeting.confcloud.cn.bizaudiosdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.belrozo.videobox.ptapp.MeetingInfo;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfEndClickListener;
import meeting.confcloud.cn.bizaudiosdk.bizconflistener.BizConfMeetingServiceListener;
import meeting.confcloud.cn.bizaudiosdk.tools.SharedPreferencesTools;

import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDK;

public class BizVideoService {

    /**
     * Process-wide singleton, created lazily inside the synchronized getInstance.
     */
    private static BizVideoService videoService;
    private static AudioServers audioServers;
    public static boolean isAutoSuccessed = false;


    /**
     * Goes through AudioServers.getInstance with the given context instead of the cached field, so
     * it works on whatever instance that factory returns.
     */
    public void setIsShowStream(Context context, boolean isShowStream){
        AudioServers.getInstance(context).setShowStream(isShowStream);
    }

    public boolean getIsShowStream(Context context){
     return AudioServers.getInstance(context).isShowStream();
    }

    private BizVideoService() {

    }

    /**
     * Synchronized so that concurrent first calls end up with a single BizVideoService. The
     * context matters only on the call that finds audioServers still null; contexts passed on
     * later calls are ignored.
     */
    public synchronized static BizVideoService getInstance(Context context) {
        // Assigned before videoService is constructed, because the only way to get an instance is
        // through this method, and every forwarding method dereferences audioServers.
        if (audioServers == null) {
            audioServers = AudioServers.getInstance(context);
        }
        if (videoService == null) {
            videoService = new BizVideoService();
        }
        return videoService;
    }

    public void authSdk(String appid, String appsecret) {
        audioServers.authSdk( appid, appsecret);
    }

    /**
     * @param displayName name shown for the dialed user
     * @param zoomNo      number to dial out to
     */
    public boolean dialOutUser(String displayName, String zoomNo, final boolean prompt) {
        // The prompt flag and the boolean result pass straight through; AudioServers alone decides
        // the outcome.
        return audioServers.dialOutUser(displayName, zoomNo, prompt);
    }

    public void addDialOutListener(BizDialOutListener listener) {
        audioServers.addDialOutListener(listener);
    }

    public boolean cancelDialOut(final boolean prompt){
        return audioServers.cancelDialOut(prompt);
    }

    /**
     * Starts a meeting from a URL-encoded link whose path is "/start".
     * @param activity
     * @param value    encoded meeting link
     */
    public void startMeetingUrl(Context activity, String value) {
        Uri data = null;
        try {
            // An empty value is handed to Uri.parse as an empty string; the decoded link must be absolute
            // with a "/start" path for the parsing below to match.
            data = Uri.parse(TextUtils.isEmpty(value) ? "" : URLDecoder.decode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        // data stays null if decoding threw, so this line requires a successfully decoded
        // value.
        String path = data.getPath();
        // Only an exact /start path goes on. For example, a decoded link with path /start and
        // query confno=123 passes, while a path of /start/ or /join drops to the final toast.
        if (path.equals("/start")) {
            String unicodeString = "";
            // When uname is missing or empty, the display name falls back to a fixed built-in
            // string.
            unicodeString = data.getQueryParameter("uname");
            if (TextUtils.isEmpty(unicodeString)) {
                unicodeString = "\u6d4b\u8bd5\u8d26\u53f7";
            }
            // confno is the only required parameter. Without it, the method shows a fixed message
            // and returns without calling the backend.
            String yourmeetingId = data.getQueryParameter("confno");
            if (TextUtils.isEmpty(yourmeetingId)) {
                Toast.makeText(activity, "\u683c\u5f0f\u9519\u8bef", Toast.LENGTH_SHORT).show();
                return;
            }

            // uid, token, cuid and zak are optional and may be null; they are passed on as read.
            String uid = data.getQueryParameter("uid");
            String token = data.getQueryParameter("token");
            // Reads the same confno parameter that was checked above, so confid is non-empty here.
            String confid = data.getQueryParameter("confno");
            String cuid = data.getQueryParameter("cuid");
            String zak = data.getQueryParameter("zak");
            // fall back to the token when no zak is given
            if (TextUtils.isEmpty(zak)) {
                zak = token;
            }
            // Hands the six values to the backend. With no zak and token=abc, both the token and
            // zak arguments are abc.
            audioServers.startMeeting(uid, unicodeString, token, confid, cuid, zak);


        } else {
            // Any path other than /start lands here, with the same fixed message as the
            // missing-confno case.
            Toast.makeText(activity, "\u683c\u5f0f\u9519\u8bef", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * @param uid
     * @param username
     * @param token
     * @param confid
     */
    public void startMeeting(String uid, String username, String token, String confid, String cuid, String zak) {
        // The same backend call the URL path ends in, for callers that already hold the separate
        // fields.
        audioServers.startMeeting(uid, username, token, confid, cuid, zak);
    }

    /**
     * Mirrors startMeetingUrl for links whose decoded path is /join, and picks one of two join
     * overloads depending on whether a pwd parameter is present.
     */
    public void joinMeetingUrl(Context activity, String value) {
        // These are assigned only on the /join branch; meetingPwd is set only when pwd is given.
        String meetingNo, meetingPwd, meetingID, cuid;

        Uri data = null;
        try {
            // Decoded and parsed the same way as in startMeetingUrl, so it depends on the same
            // successful decode before getPath.
            data = Uri.parse(TextUtils.isEmpty(value) ? "" : URLDecoder.decode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        String path = data.getPath();
        if (path.equals("/join")) {
            String unicodeString = "";
            unicodeString = data.getQueryParameter("uname");
            if (TextUtils.isEmpty(unicodeString)) {
                unicodeString = "\u6d4b\u8bd5\u8d26\u53f7";
            }
            // confno is required and becomes the meeting number. If it is absent, the method
            // returns before the webinar token is touched.
            String yourmeetingId = data.getQueryParameter("confno");
            if (TextUtils.isEmpty(yourmeetingId)) {
                Toast.makeText(activity, "\u683c\u5f0f\u9519\u8bef", Toast.LENGTH_SHORT).show();
                return;
            } else {
                meetingNo = yourmeetingId;
            }
            // Clears any token left by an earlier call before this link's tk is applied, so a link
            // without tk never reuses an older token.
            audioServers.setWebinar_token("");
            if (!TextUtils.isEmpty(data.getQueryParameter("tk"))){
                audioServers.setWebinar_token(data.getQueryParameter("tk"));
            }
            // A non-empty pwd selects the five-argument join. For example, pwd=9 calls
            // joinMeeting(name, confno, "9", confid, cuid), while no pwd calls the four-argument
            // form.
            if (!TextUtils.isEmpty(data.getQueryParameter("pwd"))) {
                meetingPwd = data.getQueryParameter("pwd");
                // confid is a separate parameter from confno here and may be null.
                meetingID = data.getQueryParameter("confid");
                cuid = data.getQueryParameter("cuid");
                audioServers.joinMeeting(unicodeString, meetingNo, meetingPwd, meetingID, cuid);
            } else {
                meetingID = data.getQueryParameter("confid");
                cuid = data.getQueryParameter("cuid");
                audioServers.joinMeeting(unicodeString, meetingNo, meetingID, cuid);
            }

        } else {
            Toast.makeText(activity, "\u683c\u5f0f\u9519\u8bef", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * @param NickName  display name
     * @param meetingNo meeting number
     * @param password  meeting password
     * @param meetingID meeting id
     */
    public void joinMeeting(String NickName, String meetingNo, String password, String meetingID, String cuid) {
        audioServers.joinMeeting(NickName, meetingNo, password, meetingID, cuid);
    }

    /**
     * @param NickName  display name
     * @param meetingNo meeting number
     * @param meetingID meeting id
     */
    public void joinMeeting(String NickName, String meetingNo, String meetingID, String cuid) {
        // The overload without a password, which joinMeetingUrl uses when the link has no pwd.
        audioServers.joinMeeting(NickName, meetingNo, meetingID, cuid);
    }



    /**
     * Reports only the backend's initialized state; the static isAutoSuccessed flag is not read
     * here.
     */
    public boolean isAutoSuccess() {
        if (audioServers.isInitialized() && audioServers.isInitialized()) {
            return true;
        }

        return false;
    }

    public void addMeetingFinishedListener(BizMeetingFinishedListener listener) {
        audioServers.addMeetingFinishedListener(listener);
    }

    public void addBizInMeetingServiceListener(BizInMeetingServiceListener listener) {
        audioServers.addBizInMeetingServiceListener(listener);
    }

    //MEETING DOMAIN----------------------------------------------------------------------------------------------------------------
    /**
     * @param closecamera
     */
    public void setMeetingSettingCloseCamera(boolean closecamera) {
        audioServers.setMeetingSettingCloseCamera(closecamera);
    }

    public boolean isMeetingSettingCloseCamera(){
      return   audioServers.isMeetingSettingCloseCamera();
    }

    /**
     * @param meetingviewtype
     */
    public void setMeetingViewOptions(int meetingviewtype) {
         audioServers.setMeetingViewOptions(meetingviewtype);
    }

    /**
     * @param connectAudio
     */
    public void setMeetingSettingConnectAudio(boolean connectAudio) {
        audioServers.setMeetingSettingConnectAudio(connectAudio);
    }

    public void setMuteMyMicrophoneWhenJoinMeeting(boolean mute){
         audioServers.setMuteMyMicrophoneWhenJoinMeeting(mute);
    }

    public boolean isMuteMyMicrophoneWhenJoinMeeting(boolean mute){
      return   audioServers.isMuteMyMicrophoneWhenJoinMeeting();
    }

    /**
     * @param auto
     */
    public void setAutoConnectVoIPWhenJoinMeeting(boolean auto){
         audioServers.setAutoConnectVoIPWhenJoinMeeting(auto);
    }

    public boolean isAutoConnectVoIPWhenJoinMeeting(){
      return  audioServers.isAutoConnectVoIPWhenJoinMeeting();
    }

     //*************************MEETING DOMAIN  END ************************************************************************************

    public String getVersion() {
        return audioServers.getVersion();
    }

    public void addSDKInitializeListener(SDKInitializeListener sdkrinit) {
        audioServers.addSDKInitializeListener(sdkrinit);
    }

    public void addActionListener(ActionListener action){
        audioServers.addActionListener(action);
    }

    /**
     * Private; setDisplayPromptTime and isDisplayPromptTime are the only callers in this class.
     */
    @Deprecated
    private void setDisablePromptTime(Context context, boolean displayPromptTime) {
        AudioServers.getInstance(context).setDisablePromptTime(displayPromptTime);
    }

    @Deprecated
    private boolean isDisablePromptTime(Context context) {
        return AudioServers.getInstance(context).isDisablePromptTime();
    }

    public void setPromptText(Context context,String prompt){
     AudioServers.getInstance(context).setPromptText(prompt);
    }

    public String  getPromptText(Context context){
     return  AudioServers.getInstance(context).getPromptText();
    }

    /**
     * Reads through the private isDisablePromptTime, the counterpart of the setter that
     * setDisplayPromptTime uses.
     */
    public boolean isDisplayPromptTime(Context context) {
        return this.isDisablePromptTime(context);
    }

    public void setDisplayPromptTime(Context context, boolean displayPromptTime) {
        setDisablePromptTime(context, displayPromptTime);
    }

    /**
     * joinMeetingUrl resets this token on every /join link, so a value set here is replaced before
     * such a join.
     */
    public void setWebinar_token(String webinar_token){
        audioServers.setWebinar_token(webinar_token);
    }

    public void setVideoQuality720p(boolean videoQuality720p){
        audioServers.setVideoQuality720p(videoQuality720p);
    }

    public void setInviteOptions_DATA(int inviteOptions){
        audioServers.setInviteOptions_DATA(inviteOptions);
    }

    /**
     * @parameter liveStreamURL
     * @parameter pageURL
     * @parameter meetingTopic
     */
    public MobileRTCSDKError addLiveStreamingURL(String liveStreamURL, String pageURL, String meetingTopic){
        return audioServers.addLiveStreamingURL(liveStreamURL, pageURL, meetingTopic);
    }

    public MobileRTCSDKError stopLiveStream(){
        return  audioServers.stopLiveStream();
    }

    public void addBizInMeetingLiveStreamController(BizInMeetingLiveStreamListener listener){
        audioServers.addBizInMeetingLiveStreamController(listener);
    }

    public void leaveCurrentMeeting(boolean endMeetingForAll){
         audioServers.leaveCurrentMeeting(endMeetingForAll);
    }

    public List<Long> getInMeetingUserIdList(){
        return audioServers.getInMeetingUserIdList();
    }

    public String getInMeetingUsername(long userId){
        return    audioServers.getInMeetingUsername(userId);
    }

    public void addBizConfMeetingServiceListener(BizConfMeetingServiceListener bizConfMeetingServiceListener) {
        audioServers.addBizConfMeetingServiceListener(bizConfMeetingServiceListener);
    }

    public String getMeetingNumber() {
        // The number is turned into text by string concatenation, so 123 becomes "123". The two
        // getters below use the same pattern, which turns a null ID or topic into the text "null".
        return ZoomSDK.getInstance().getInMeetingService().getCurrentMeetingNumber() + "";
    }

    public String getMeetingID() {
        return ZoomSDK.getInstance().getInMeetingService().getCurrentMeetingID()+"";
    }

    public String getMeetingTopic() {
        return ZoomSDK.getInstance().getInMeetingService().getCurrentMeetingTopic()+"";
    }

    public long getMeetingStartTime() {
        long uniqueId = ZoomSDK.getInstance().getInMeetingService().getMyUserID();
        ZoomSDK.getInstance().getPreMeetingService().getMeetingItemByUniqueId(uniqueId);
        long startTime =  new  MeetingInfo().getStartTime();
        ZoomSDK.getInstance().getPreMeetingService().createScheduleMeetingItem();
        return startTime;
    }

    /**
     * Looks up the pre-meeting item keyed by the current user's ID from the in-meeting service and
     * returns its recurring flag.
     */
    public boolean isRecurringMeeting() {
        return ZoomSDK.getInstance().getPreMeetingService()
                .getMeetingItemByUniqueId(ZoomSDK.getInstance().getInMeetingService().getMyUserID())
                .isRecurringMeeting();
    }

    public String getjoinMeetingURL() {
        return ZoomSDK.getInstance().getInMeetingService().getCurrentMeetingUrl();
    }

    public boolean isMeetingHost() {
        return ZoomSDK.getInstance().getInMeetingService().isMeetingHost();
    }

    /**
     * Stores the changed user name.
     */
    public void setChangeNameData(Context context, String myName){
        // Writes the name under key UNAME in the private preference file named setting. commit
        // stores it synchronously, so the calling thread waits for the write.
        SharedPreferences.Editor editor = context.getSharedPreferences("setting", Context.MODE_PRIVATE).edit();
        editor.putString("UNAME", myName);
        editor.commit();
    }

    public String getChangeNameData(Context context, String que){
        // Looks up the caller-supplied key through SharedPreferencesTools rather than opening a
        // preference file directly.
        return SharedPreferencesTools.INSTANCE.getMyString(context, que);
    }

    public void addBizConfEndButtonClickListener(BizConfEndClickListener endButtonClickListener,boolean status) {
        // A null listener is ignored entirely, so the status flag is applied only together with a
        // listener.
        if (endButtonClickListener != null){
            audioServers.addBizConfEndButtonClickListener(endButtonClickListener);
            audioServers.setEndButtonStatus(status);
        }
    }

}
