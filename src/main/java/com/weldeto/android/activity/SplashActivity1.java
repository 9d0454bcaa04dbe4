/*
 * Runs the launch screen. First-run users go to the welcome screen. Everyone else gets cleared
 * WebView cookies, a cached full-screen ad if one qualifies, and a version check. Network results
 * come back through onNext and onError, keyed by method string. They chain into pass(), the
 * profile and contact-update requests, or the local fallback toMainOrLogin. Every route ends in
 * passToLogin or passToMain, which only fill the shared intent field and set isCheckOK, then let
 * setADImageCheck decide whether to leave now or wait for the ad. Timer threads, click listeners,
 * network callbacks and mHandler all share adStatus, isCheckOK and isAdClicked, and they meet at
 * the INTENT_TAG_ADWEB message.
 */
package com.weldeto.android.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.Dept;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.R;
import com.weldeto.android.api.ADClicksApi;
import com.weldeto.android.api.ADShowCountApi;
import com.weldeto.android.api.DesktopGetApi;
import com.weldeto.android.api.DesktopMarkNumApi;
import com.weldeto.android.api.ProfileGetApi;
import com.weldeto.android.api.UCTodoGetApi;
import com.weldeto.android.api.VersionCheckApi;
import com.weldeto.android.apiService.UrlConstants;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.control.MOAVersion;
import com.weldeto.android.db.DatabaseHelper;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.dbDao.DeptDao;
import com.weldeto.android.dbDao.LoginDao;
import com.weldeto.android.model.ADImageEntity;
import com.weldeto.android.model.ADImageListEntity;
import com.weldeto.android.model.ContactsJsonParseEntity;
import com.weldeto.android.model.HomeModuleEntity;
import com.weldeto.android.model.response.CheckVersionResult;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.uc.FragmentHome;
import com.weldeto.android.uc.UCTodoModel;
import com.weldeto.android.utility.ADUtility;
import com.weldeto.android.utility.AssetsDatabaseManager;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.Downloader;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.utility.UpdateContactDeptThread;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.view.DialogRelativeLayout;
import com.j256.ormlite.table.TableUtils;
import com.maxrocky.settinglibrary.SettingFest;
import com.maxrocky.settinglibrary.voice.ChatVoiceModel;
import com.umeng.analytics.MobclickAgent;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * 启动页面
 */
public class SplashActivity1 extends BaseActivity implements HttpOnNextListener {

    /**
     * Used both as the request code for the ad web page and as the handler message meaning the ad
     * phase has ended, so onActivityResult and handleMessage key on the same value.
     */
    private final int INTENT_TAG_ADWEB = 300;
    public final String TAG = "SplashActivity";
    /**
     * adStatus starts as UNINIT. getADimage moves it to NO_AD or SHOWING. The skip timer, the skip
     * button, an ad click, or a missing or undecodable image move it to HAS_SHOWN.
     * RequestAdTimerTask can set REQUEST_TIMEOUT.
     */
    private static final int AD_STATUS_UNINIT = 1001;
    private static final int AD_STATUS_REQUEST_TIMEOUT = 1002;
    private static final int AD_STATUS_NO_AD = 1003;
    private static final int AD_STATUS_SHOWING = 1004;
    private static final int AD_STATUS_HAS_SHOWN = 1005;
    private int adStatus = AD_STATUS_UNINIT;
    /**
     * Set true by passToLogin and passToMain once the destination intent is ready. It is reset to
     * false when the activity navigates, so a later trigger does not start the destination a
     * second time.
     */
    private boolean isCheckOK = false;
    /**
     * True while the ad's web page is open; it holds back automatic navigation until
     * onActivityResult clears it.
     */
    private boolean isAdClicked = false;

    private RelativeLayout layout_splash;
    private GifImageView iv_ad;
    private Button bt_skip;
    private DialogRelativeLayout layout_dialog;
    private Timer requestAdTimer;
    private Timer skipTimer;
    /**
     * Starts as an empty entity, so the analytics handlers can read its id even before an ad has
     * been chosen.
     */
    private ADImageEntity adImageEntity = new ADImageEntity();
    private LoginInfo loginInfo;
    private ContactDao dao;
    private HttpManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.log(TAG, "开始");

        // The system sets this flag when a launch only brought an existing task to the front;
        // finishing here avoids rerunning the whole startup over the running app.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        dao = new ContactDao(this);
        clearWebViewCache();
        manager = new HttpManager(this,this);

        // 版本号小于1时重新显示引导页面
        int versionNumber = this.getSaveIntData("HYVersion", 0);
        // A never-saved HYVersion reads as the default 0 and passes this test, so "wel" is cleared
        // and the check below routes the user to WelcomeActivity.
        if (versionNumber < 1) {
            this.saveData("wel", false);
        }

        // The "tab" extra from the launching intent is kept globally so later screens can read it.
        GlobalPamas.Notification_TAB = getIntent().getIntExtra("tab", 1);
        GlobalPamas.Notification_TAG = getIntent().getBooleanExtra("tab", false);

        // In the welcome branch neither the ad nor the version check runs; this activity finishes
        // at once.
        if (!getSaveBooleanData("wel", false)) {
            startActivity(new Intent(this, WelcomeActivity.class));
            finish();
        } else {
            setContentView(View.inflate(getApplicationContext(),
                    R.layout.activity_splash, null));

            layout_splash = (RelativeLayout) findViewById(R.id.layout_splash);
            // Hides the status and navigation bars in sticky immersive mode so the splash and ad
            // cover the whole screen.
            layout_splash.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

            iv_ad = (GifImageView) findViewById(R.id.iv_ad);
            bt_skip = (Button) findViewById(R.id.bt_skip);
            layout_dialog = (DialogRelativeLayout) findViewById(R.id.layout_dialog);
            iv_ad.setOnClickListener(adClickListener);
            bt_skip.setOnClickListener(adClickListener);

            isNeedLogin = false;
            Constants.hotline = getSaveStringData("hotline", "");
            Constants.update_pass = getSaveStringData("update_pass", "");
            this.saveData("gesturelock_time", -1L);
            // getADimage runs before checkFirstLogin, so adStatus already holds NO_AD, SHOWING or
            // HAS_SHOWN by the time a network callback reaches setADImageCheck.
            getADimage();
            checkFirstLogin();
        }
    }

    /** 清空webView的cookie **/
    private void clearWebViewCache() {
        // From API 21 cookie removal is asynchronous and flush persists it. Older platforms need a
        // CookieSyncManager instance created before CookieManager is used, then synced.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager.createInstance(this.getApplicationContext());
            CookieManager.getInstance().removeAllCookie();
            CookieManager.getInstance().removeSessionCookie();
            CookieSyncManager.getInstance().sync();
            CookieSyncManager.getInstance().startSync();
        }

        // initManager must run before getManager returns a usable manager; the manager then
        // deletes the WebView database as well as the cookies.
        AssetsDatabaseManager.initManager(getApplication());
        AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();// 获取管理对象,因为数据库需要通过管理对象才能够获取
        mg.deleteWebViewDB();
    }

    /**
     * Runs on the Timer thread once the ad's stand time has elapsed. It records an "over"
     * analytics event, marks the ad as shown, and posts INTENT_TAG_ADWEB so navigation happens on
     * the main thread.
     */
    class SkipTimerTask extends TimerTask {

        @Override
        public void run() {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("ads_is", "" + adImageEntity.id);
            map.put("action", "over");
            MobclickAgent.onEvent(app, "full_screen_ads", map);
            adStatus = AD_STATUS_HAS_SHOWN;
            mHandler.sendEmptyMessage(INTENT_TAG_ADWEB);
        }
    }

    /**
     * Both branches post INTENT_TAG_ADWEB; only a status other than UNINIT is overwritten with
     * REQUEST_TIMEOUT first.
     */
    class RequestAdTimerTask extends TimerTask {

        @Override
        public void run() {

            if (adStatus == AD_STATUS_UNINIT) {
                Log.log("adtag", "ad timer完毕，广告状态：" + "uinit");
                mHandler.sendEmptyMessage(INTENT_TAG_ADWEB);
            } else {
                Log.log("adtag", "ad timer完毕，广告状态：" + adStatus);
                adStatus = AD_STATUS_REQUEST_TIMEOUT;
                mHandler.sendEmptyMessage(INTENT_TAG_ADWEB);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.log(TAG, "结束");
    }

    @Override
    public void onNext(String resulte, String method) {
        dismissDialog();
        switch (method) {
            case "version/check":
                RequestBaseResult result = new Gson().fromJson(resulte, CheckVersionResult.class);
                judgeVersion((CheckVersionResult)result);
                break;
            case "1.0/my/profile":
                keepProfile(resulte);
                break;
            case "1.0/desktop":
                ResponseManager.saveDeskTopData(this, resulte);
                manager.doHttpDeal(new DesktopMarkNumApi());
                break;
            case "1.0/desktop/marknum":
                ResponseManager.saveMarkNumData(this.getApplicationContext(), resulte);
                passToMain();
                break;
            case "1.0/message/todo":
                Log.log("UC_MESSAGE_TODO", resulte);
                setHomeToDo(resulte);
                break;
            case "1.0/ad/adclicks":
                break;
            case "1.0/ad/adshowcount":
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        RequestBaseResult rs = ResponseManager.getErrorResult(e);
        switch (method) {
            case "version/check":
                dismissDialog();
                showConfirmFinishDialog(rs.error,rs.msg,this);
                break;
            case "1.0/my/profile":
                Message message = new Message();
                message.what = 104;
                mHandler.sendMessage(message);
                break;
            case "1.0/desktop":
                Message message4 = new Message();
                message4.what = 104;
                mHandler.sendMessage(message4);
                break;
            case "1.0/desktop/marknum":
                Message message5= new Message();
                message5.what = 104;
                mHandler.sendMessage(message5);
                break;
            case "1.0/message/todo":
                Message message2 = new Message();
                message2.what = 104;
                mHandler.sendMessage(message2);
                break;
            default:
                break;
        }
    }

    /**
     * The profile is stored through ResponseManager, which receives the HttpManager, and then the
     * contact update thread starts.
     */
    private void keepProfile(String json){
        ResponseManager.keepProfile(this, json, manager);
        isAll();
    }
    /**
     * 点击按钮进入广告后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // When the ad's web page closes: if the login check has finished, start the destination
        // and close every activity; otherwise hide the ad and wait for passToLogin or passToMain.
        // The immersive flags are applied again here.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_TAG_ADWEB) {
            isAdClicked = false;
            if (isCheckOK) {
                startActivity(intent);
                app.finishAllActivity();
            } else {
                iv_ad.setVisibility(View.GONE);
                bt_skip.setVisibility(View.GONE);
                layout_splash = (RelativeLayout) findViewById(R.id.layout_splash);
                layout_splash.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
    }

    /**
     * The cached ad image lives at Constants.AD_PHOT plus the MD5 of its URL. A missing file or an
     * undecodable bitmap ends the ad phase at once; the decode here only checks that the file is a
     * valid image.
     */
    private void setADImge() {
        String image_url = Utils.encryptByMD5(adImageEntity.ad_img_src);
        String file_path = Constants.AD_PHOT + image_url;
        File file = new File(file_path);
        if (!file.exists()) {
            adStatus = AD_STATUS_HAS_SHOWN;
            mHandler.sendEmptyMessage(INTENT_TAG_ADWEB);
        } else {
            saveData("adtime" + adImageEntity.id, Utils.getTimeLong().longValue());
            // The pre-increment saves the new global count, so a counter at 2 stores 3 under this
            // ad's key.
            saveData("adshow" + adImageEntity.id, ++GlobalPamas.adShowNum);
            Bitmap bitmap = BitmapFactory.decodeFile(file_path);
            if (bitmap != null) {
                try {
                    iv_ad.setImageURI(Uri.fromFile(file));
                    iv_ad.setVisibility(View.VISIBLE);
                    bt_skip.setVisibility(View.VISIBLE);

                    skipTimer = new Timer();
                    SkipTimerTask task = new SkipTimerTask();
                    // stand_time is in seconds; for example 5 becomes 5000 ms before the skip task
                    // fires.
                    skipTimer.schedule(task, adImageEntity.stand_time * 1000);
                    manager.doHttpDeal(new ADShowCountApi(adImageEntity.id));
                } catch (Exception e) {
                    e.printStackTrace();
                    file.delete();
                    adStatus = AD_STATUS_HAS_SHOWN;
                    mHandler.sendEmptyMessage(INTENT_TAG_ADWEB);
                }
            } else {
                adStatus = AD_STATUS_HAS_SHOWN;
                mHandler.sendEmptyMessage(INTENT_TAG_ADWEB);
            }
        }
    }

    /**
     * Called once the destination intent is ready. UNINIT, REQUEST_TIMEOUT and NO_AD navigate now.
     * SHOWING returns with isCheckOK still true, so the ad's end (skip timer or skip button)
     * navigates later. HAS_SHOWN navigates unless the ad page is open, in which case
     * onActivityResult does it.
     */
    private void setADImageCheck() {

        switch (adStatus) {
            case AD_STATUS_UNINIT:
                Log.log(TAG, "check完毕，广告状态：uninit");
                startActivity(intent);
                isCheckOK = false;
                finish();
                break;
            case AD_STATUS_REQUEST_TIMEOUT:
                Log.log(TAG, "check完毕，广告状态：timeout");
                startActivity(intent);
                isCheckOK = false;
                finish();
                break;
            case AD_STATUS_NO_AD:
                Log.log(TAG, "check完毕，广告状态：no ad");
                isCheckOK = false;
                startActivity(intent);
                finish();
                break;
            case AD_STATUS_SHOWING:
                Log.log(TAG, "check完毕，广告状态：showing");
                break;
            case AD_STATUS_HAS_SHOWN:
                Log.log(TAG, "check完毕，广告状态：has shown");
                if (!isAdClicked) {
                    startActivity(intent);
                    isCheckOK = false;
                    finish();
                }
                break;
            default:
                break;
        }
    }

    // 广告控件监听事件
    View.OnClickListener adClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v){
            switch (v.getId()) {
                // 跳过
                case R.id.bt_skip:
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("ads_is", "" + adImageEntity.id);
                    map.put("action", "skip");
                    MobclickAgent.onEvent(app, "full_screen_ads", map);
                    // Cancelling stops SkipTimerTask from posting INTENT_TAG_ADWEB later. The
                    // button only becomes visible after setADImge has created skipTimer.
                    skipTimer.cancel();
                    adStatus = AD_STATUS_HAS_SHOWN;
                    // If the check has not finished, the ad is only hidden. passToLogin or
                    // passToMain will then see HAS_SHOWN and navigate on its own.
                    if (isCheckOK) {
                        startActivity(intent);
                        app.finishAllActivity();
                    } else {
                        iv_ad.setVisibility(View.GONE);
                        bt_skip.setVisibility(View.GONE);
                    }
                    break;
                // 如果点击广告
                case R.id.iv_ad:
                    HashMap<String, String> map1 = new HashMap<String, String>();
                    map1.put("ads_is", "" + adImageEntity.id);
                    map1.put("action", "click");
                    MobclickAgent.onEvent(app, "full_screen_ads", map1);
                    // A click on an ad with no URL is only logged; the ad stays up until its timer
                    // runs out.
                    if (!TextUtils.isEmpty(adImageEntity.ad_url)) {
                        skipTimer.cancel();
                        adStatus = AD_STATUS_HAS_SHOWN;
                        isAdClicked = true;
                        // This local intent shadows the field, so the destination prepared in the
                        // intent field is left untouched for later.
                        Intent intent = new Intent(app,
                                HtmlViewActivity.class);
                        intent.putExtra("gotoURL", adImageEntity.ad_url);
                        intent.putExtra("moduleName", adImageEntity.ad_desc);
                        intent.putExtra("isgetsetting", false);
                        intent.putExtra("isSendWX", true);
                        startActivityForResult(intent, INTENT_TAG_ADWEB);

                        manager.doHttpDeal(new ADClicksApi(adImageEntity.id, ""));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 选出有可能需要展示的广告
     */
    private void getADimage() {
        // The ad list is stored as JSON under "admag". With nothing stored, the status becomes
        // NO_AD without any parsing. Otherwise ADUtility.analyzeAD picks one entry or returns
        // null.
        String resulte = getSaveStringData("admag", null);
        if (resulte == null) {
            adStatus = AD_STATUS_NO_AD;
        } else {
            ADImageListEntity adImageListEntity = new Gson().fromJson(resulte,
                    ADImageListEntity.class);
            ADUtility adUtility = new ADUtility();
            ADImageEntity tmpAdImageEntity = adUtility.analyzeAD(
                    adImageListEntity, this, getSP());
            if (tmpAdImageEntity == null) {
                adStatus = AD_STATUS_NO_AD;
            } else {
                adStatus = AD_STATUS_SHOWING;
                adImageEntity = tmpAdImageEntity;
                setADImge();
            }
        }
    }

    /**
     * 检查是否首次导入数据库，随后检查版本
     */
    public void checkFirstLogin() {
        Log.log(TAG, "checkFirstLogin");
        if (getSaveBooleanData("first_Import_database", true)) {
            checkVersion();
        } else {
            checkVersion();
        }
    }

    /** 加载内库数据库到sqlite **/
    public void copyDataBase() {
        // initManager must precede getManager, as in clearWebViewCache; the database is then
        // opened by its file name.
        AssetsDatabaseManager.initManager(getApplication());
        AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();// 获取管理对象,因为数据库需要通过管理对象才能够获取
        // 通过管理对象获取数据库
        mg.getDatabase("WeldeToMobileOA.db"); // 第一个参数：数据库名字
    }

    /**
     * 加载Assets下的数据
     */
    public void loadAllDataOrmlite() {
        // Reads the asset "all" into memory in 1 KB chunks, decodes it as UTF-8 JSON, and inserts
        // its persons and depts through the DAOs. An IOException is only printed, and no
        // confirmation dialog is shown.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            InputStream stream = getAssets().open("all",
                    AssetManager.ACCESS_BUFFER);
            byte[] buffer = new byte[1024];
            int count = 0;
            while ((count = stream.read(buffer)) != -1) {
                bos.write(buffer, 0, count);
                bos.flush();
            }
            String jsonStr = new String(bos.toByteArray(), "utf-8");

            bos.close();
            // 解析
            ContactsJsonParseEntity entity = new Gson().fromJson(jsonStr,
                    ContactsJsonParseEntity.class);

            ContactDao dao = new ContactDao(this);
            DeptDao deptDao = new DeptDao(this);
            dao.addContact(entity.persons);
            deptDao.addDept(entity.depts);
            showConfirmDialog("预制数据库成功");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查版本
     */
    public void checkVersion() {
        // The result arrives in onNext or onError under the method key "version/check".
        Log.log(TAG, "checkVersion");
        VersionCheckApi api = new VersionCheckApi();
        manager.doHttpDeal(api);
    }

    private void judgeVersion(CheckVersionResult entity) {
        // pass() is reached from here only through these two callbacks: postponing the upgrade, or
        // already being on the newest version.
        new MOAVersion(this, entity) {
            @Override
            public void TemporarilynotUpgrade() {
                pass();
            }

            @Override
            public void isNewestVersion() {
                pass();
            }
        }.check();
    }

    /**
     * 判断token是否过期
     */
    @SuppressLint("SimpleDateFormat")
    public boolean checkTokenExpire(String tokenExpire) {
        // Both times are reduced to minute precision, because the current time is formatted and
        // then parsed back. A token time equal to the current minute counts as expired. An
        // unparseable string is logged and also counts as expired.
        Log.log(TAG, "检查token是否过期");
        boolean isExpire = true;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String localTimr = df.format(new Date());
        try {
            Date d1 = df.parse(tokenExpire);
            Date d2 = df.parse(localTimr);// 本地时间
            if (d1.getTime() > d2.getTime()) {
                isExpire = false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isExpire;
    }

    public void pass() {
        loginInfo = new LoginDao(this).getCurrentUser();
        // 首次登录
        if (loginInfo == null) {
            passToLogin(false);
        } else {
            if (loginInfo.isAutoLogin == 1) {// 保持登录状态
                // Here the day limit defaults to 0, so an unsaved limit fails the dayCount > 0
                // test and takes the online profile path.
                int dayCount = getSaveIntData("auto_login_date", 0);
                long dayFormat = getSaveLongData("login_time", 0L);//上次登录的时间
                // A login_time of 0 means none was saved; stamping the current time makes the day
                // window start at this launch.
                if(dayFormat==0){//首次保持登录状态
                	dayFormat = Utils.getTimeLong();
                	saveData("login_time", dayFormat );
                }
                if (dayCount > 0 && !Utils.isTimeExceedD(dayFormat, dayCount)) {//保持登录状态
                    passToLogin(true);
                }else{//非保持登录状态
                    String oldMsgTime = getSaveStringData("msg_push_time"
                            + loginInfo.userID, "0");
                    String msgTime = Utils.getMessageTime();
                    // The strings are compared lexically, which keeps the later time only while
                    // both use the same fixed-width format from Utils.getMessageTime.
                    if (oldMsgTime.compareTo(msgTime) < 0) {
                        saveData("msg_push_time" + loginInfo.userID, msgTime);
                    }
                    getProfile();
                }
            }else{//非保持登录状态
                passToLogin(false);
            }
        }
    }

    public void isAll() {
        // The contact update thread is given mHandler so its progress and results come back as
        // handler messages on the main thread.
        getSaveStringData("update_contact_time", GlobalPamas.DEFALUT_TIME);
        // 更新通讯录
        UpdateContactDeptThread contactThread = new UpdateContactDeptThread(getApplicationContext(),mHandler);
        contactThread.start();
    }

    protected void passToLogin(boolean isAutoLogin) {
        dismissDialog();
        // The intent is only prepared here; setADImageCheck decides whether it starts now or after
        // the ad ends.
        intent.setClass(this, LoginActivity.class);
        intent.putExtra("isAutoLogin", true);
        isCheckOK = true;
        setADImageCheck();
    }

    protected void passToMain() {
        dismissDialog();
        // loginGK reads loginInfo, so it relies on pass or toMainOrLogin having loaded the current
        // user first.
        loginGK();
        // 如果开启了人脸识别就验证是否已经下载了人脸数据
        if (getSaveIntData("is_face", 0) == 1) {
            final String currentUser = new LoginDao(this).getCurrentUser().userName;
            final String filePath = Constants.FACE_PATH + currentUser + ".data";
            if (!new File(filePath).exists()) {// 人脸数据不存在
                new AsyncTask<Void, Void, Void>() {

                    @Override
                    protected Void doInBackground(Void... params) {
                        // 下载人脸数据
                        try {
                            new Downloader().downloadFaceData(false, currentUser,
                                    UrlConstants.DOWNLOAD_FACE_URL+"?person_id_mdm="+currentUser);
                        } catch (Exception e) {
                            e.printStackTrace();
                            OALogUtil.w(TAG, "异常抛出：" + e.toString());
                        }
                        return null;
                    }
                }.execute();
            }
        }

        intent.setClass(this, MainActivity.class);
        ChatVoiceModel model = (ChatVoiceModel) getIntent().getSerializableExtra("voice_ChatVoice_Model");
        intent.putExtra("tab", getIntent().getIntExtra("tab", 1));
        Bundle bundles =  getIntent().getExtras();
        // All launch extras are forwarded only when both moduleName and gotoURL are present, so
        // MainActivity receives the page to open.
        if(bundles!=null&&bundles.getString("moduleName") != null && bundles.getString("gotoURL")!=null){
            intent.putExtras(bundles);
        }
        isCheckOK = true;
        setADImageCheck();
    }

    /**
     * 登录管控-记录当前用户名
     */
    private void loginGK() {
        SettingFest.currentUser = loginInfo.userName;
    }

    /**
     * 跳转到主页
     */
    private void intentToMain() {
        // Starts MainActivity directly without going through setADImageCheck or the ad state.
        dismissDialog();
        intent.setClass(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 首页转到主页面或登陆界面
     */
    public void toMainOrLogin() {
        // Offline fallback used by handler messages 302, 3, 104 and 2002. It applies the same
        // auto-login window as pass, but with a default limit of 1 day. Outside the window it
        // relies on the stored tokenExpire: not expired goes to main, expired goes to login.
        loginInfo = new LoginDao(this).getCurrentUser();
        if (loginInfo == null) {
            passToLogin(false);
        } else {
            if (loginInfo.isAutoLogin == 1) {
                int dayCount = getSaveIntData("auto_login_date", 1);
                long dayFormat = getSaveLongData("login_time", 0L);//上次登录的时间
                if(dayFormat==0){//首次保持登录状态
                	dayFormat = Utils.getTimeLong();
                	saveData("login_time", dayFormat);
                }
                if (dayCount > 0 && !Utils.isTimeExceedD(dayFormat, dayCount)) {//未超出保持登录天数
                    passToLogin(true);
                } else {
                    if (!checkTokenExpire(loginInfo.tokenExpire)) {// token没过期
                        passToMain();
                    } else {//过期
                        passToLogin(false);
                    }
                }
            } else {
                passToLogin(false);
            }
        }
    }

    /**
     * UI处理
     */
    public void setUI() {
        // Each GET_HOME message counts as one more home module returned; the handler compares the
        // running count with the size of list.
        Message message = new Message();
        message.what = GET_HOME;
        mHandler.sendMessage(message);
    }

    private void getDeskTop() {
        manager.doHttpDeal(new DesktopGetApi());
    }

    private void getProfile() {
        manager.doHttpDeal(new UCTodoGetApi(1, 1, 3));
        manager.doHttpDeal(new ProfileGetApi());
    }

    private final int GET_HOME = 205;

    /**
     * Reset to 0 when all modules have arrived and by message 302.
     */
    private int resul_size = 0;// 记录已返回的首页模块数，默认为0

    /**
     * The handler is created when the activity is constructed on the main thread. Timer tasks,
     * worker threads and network error paths post here so that UI changes and navigation run on
     * that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case GET_HOME:
                    resul_size++;
                    // With three modules in list, the third GET_HOME passes this test. Entries in
                    // del_list are removed, and the list JSON and a timestamp are saved per user
                    // before passToMain.
                    if (resul_size == list.size()) {
                        list.removeAll(del_list);

                        String json = new Gson().toJson(list);
                        saveData("homeList" + Constants.loginInfo.userID, json);
                        String home_push_time_diff = Utils.dateToString(new Date(), "yyyy-MM-dd HH:mm");
                        saveData("home_push_time_diff" + Constants.loginInfo.userID,
                                home_push_time_diff);
                        resul_size = 0;
                        passToMain();
                    }
                    break;
                case INTENT_TAG_ADWEB:// 广告展示结束
                    Log.log(TAG, "isCheckOK = " + isCheckOK);
                    // Navigate only when the check has finished and the ad page is not open.
                    // Otherwise the ad is hidden and passToLogin or passToMain will navigate,
                    // seeing HAS_SHOWN.
                    if (!isAdClicked && isCheckOK) {
                        startActivity(intent);
                        finish();
                        isCheckOK = false;
                    } else {
                        iv_ad.setVisibility(View.GONE);
                        bt_skip.setVisibility(View.GONE);
                    }
                    break;
                case 302:
                    resul_size = 0;
                    dismissDialog();
                    toMainOrLogin();
                    break;
                case 0:
                case 1:
                    break;
                case 2:// 压缩文件就绪，开始解析
                    // Parsing runs on a new thread because it reads the whole archive and rewrites
                    // the contact and department tables.
                    new Thread(ziprunnable).start();
                    break;
                case 3:
                    toMainOrLogin();
                    break;
                case 102:
                    break;
                case 103:// 更新百分比
                    int scale = msg.arg1;
                    break;
                case 104:// 请求或更新出错
                    dismissDialog();
                    toMainOrLogin();
                    break;
                case 105:
                    getDeskTop();
                    break;
                case 106:// 通讯录更新
                    // Sent by ziprunnable after a successful import; it starts another contact
                    // update pass.
                    new UpdateContactDeptThread(getApplicationContext(), mHandler).start();
                    break;
                case 2001:
                    String todoStr = msg.obj.toString();
                    if (!TextUtils.isEmpty(todoStr)) {
                        saveData("msg_push_time" + Constants.loginInfo.userID, todoStr);
                    }
                    break;
                case 2002:
                    dismissDialog();
                    toMainOrLogin();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * zipcoun is the combined count of persons and depts. For example, 40 depts and 200 persons
     * give 240, with depts passed at offset 0 and contacts at offset 40. Each DAO gets the offset,
     * the total and mHandler.
     */
    private int zippersons = 0;// 压缩包中联系人的数量
    private int zipdepts = 0;
    private int zipcoun = 0;
    private int finalI;

    /**
     * Reads the archive at PATH_ALLZIP_DIR plus zipName and appends the bytes of every
     * non-directory entry into one buffer, which is then parsed as a single JSON document. The
     * contact and department tables are dropped and recreated, both lists are inserted,
     * update_contact_time is saved, and 106 is posted. Any exception posts 104 instead.
     */
    Runnable ziprunnable = new Runnable() {
        @Override
        public void run() {// 在这里执行文件读取
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            String zipPath = Constants.PATH_ALLZIP_DIR + zipName;
            try {
                // 获得压缩文件的对象
                ZipFile zipFile = new ZipFile(zipPath);
                BufferedInputStream bufferedInputStream = new BufferedInputStream(
                        new FileInputStream(zipPath));
                // 创建解压缩输入流对象
                ZipInputStream zipInput = new ZipInputStream(
                        bufferedInputStream);
                ZipEntry zipEntry = null;
                // Entries are listed through the ZipInputStream, but their bytes are read through
                // the ZipFile.
                while ((zipEntry = zipInput.getNextEntry()) != null) {
                    if (!zipEntry.isDirectory()) {
                        InputStream stream = zipFile.getInputStream(zipEntry);
                        byte[] buffer = new byte[1024];// 数据缓存容器
                        int count = 0;
                        // 读取解压的每一个文件的字符，然后保存在容器中
                        while ((count = stream.read(buffer)) != -1) {
                            bos.write(buffer, 0, count);
                            bos.flush();
                        }
                        stream.close();
                    }
                }
                zipInput.closeEntry();
                String jsonStr = new String(bos.toByteArray(), "utf-8");

                bos.close();
                // 解析
                ContactsJsonParseEntity entity = new Gson().fromJson(jsonStr,
                        ContactsJsonParseEntity.class);

                DatabaseHelper helper = DatabaseHelper.getInstance();
                // If the shared helper instance is gone, it is created again from the application
                // context.
                if (null == helper) {// 增加helper释放再次创建失败的容错
                    helper = DatabaseHelper.getInstance(getApplicationContext());
                }
                // 清空联系人与部门表
                TableUtils.dropTable(helper.getConnectionSource(), Contact.class,
                        true);
                TableUtils.dropTable(helper.getConnectionSource(), Dept.class,
                        true);
                TableUtils.createTableIfNotExists(helper.getConnectionSource(),
                        Contact.class);
                TableUtils.createTableIfNotExists(helper.getConnectionSource(),
                        Dept.class);

                zippersons = entity.persons.size();
                zipdepts = entity.depts.size();
                zipcoun = zippersons + zipdepts;
                mHandler.sendEmptyMessage(102);
                ContactDao dao = new ContactDao(SplashActivity1.this);
                DeptDao deptDao = new DeptDao(SplashActivity1.this);
                deptDao.addDept2(entity.depts, 0, zipcoun, mHandler);
                dao.addContact2(entity.persons, zipdepts, zipcoun, mHandler);

                saveData("update_contact_time", entity.time);
                Message message = mHandler.obtainMessage();
                message.what = 106;
                mHandler.sendMessage(message);
            } catch (Exception e) {
                Message message = mHandler.obtainMessage();
                message.what = 104;
                mHandler.sendMessage(message);// 发送信息
                e.printStackTrace();
            }
        }
    };
    /**
     * Must be set before handler message 2 arrives, because ziprunnable builds the archive path
     * from it.
     */
    public String zipName;

    /**
     * Holds the navigation target shared across the class. passToLogin and passToMain fill it;
     * setADImageCheck, the handler, the skip button or onActivityResult start it.
     */
    Intent intent = new Intent();

    private void setHomeToDo(String jsonStr) {
        try {
            JSONObject obj = new JSONObject(jsonStr);
            String todoList = obj.getString("list");
            if (!TextUtils.isEmpty(todoList)) {
                List<UCTodoModel> listTodo = new Gson().fromJson(todoList,
                        new TypeToken<List<UCTodoModel>>() {
                        }.getType());

                if (listTodo.size() == 0) {
                    FragmentHome.toDoModule = new ArrayList<MessageModel>();
                } else {
                    MessageModel modulel;
                    FragmentHome.toDoModule.clear();

                    for (UCTodoModel uc : listTodo) {
                        modulel = new MessageModel();
                        modulel.biz_entity_id_mdm = uc.businessId;
                        modulel.goto_url = uc.appUrl;
                        modulel.urgent_type = uc.priority;
                        modulel.is_read = uc.status;
                        modulel.todo_type = 1;
                        modulel.title = uc.getModuleName();
                        modulel.msg_time = uc.createTime;
                        modulel.isAppOpen = uc.isAppOpen;
                        modulel.sender_person_id_mdm = uc.promoter;
                        modulel.isUrge =uc.isUrge;
                        modulel.isEmergency =uc.isEmergency;

                        FragmentHome.toDoModule.add(modulel);
                    }
                }

            } else {
                OALogUtil.w(TAG, "UC消息失败：list = null");
                FragmentHome.toDoModule = new ArrayList<>();
            }
            FragmentHome.todo_count = obj.getInt("totalCount");
        } catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w(TAG, "UC消息解析失败：" + jsonStr);
        }
    }

    /**
     * Home modules collected for the GET_HOME count. Entries placed in del_list are removed from
     * list before it is saved.
     */
    private List<HomeModuleEntity> list = new ArrayList<HomeModuleEntity>();
    List<HomeModuleEntity> del_list = new ArrayList<HomeModuleEntity>();

}
