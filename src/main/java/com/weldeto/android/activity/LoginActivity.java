/*
 * Signs a user in by password, SMS code with an optional image captcha, face, fingerprint, or a
 * name-only request when Constants.isMoni is set, and then fills local data before MainActivity
 * opens. Most requests go through one HttpManager, whose replies come back to onNext or onError
 * keyed by the api path. Each successful step issues the next: login, profile, contacts, desktop,
 * settings, then either a cached home list or the to-do, mark-number and home-list requests.
 * Background work such as the contact zip import and the home module fetches reports through
 * mHandler, whose message codes drive progress text, failure dialogs and the GET_HOME counter that
 * decides when the home list is complete. Shared state includes info, loginMode (which picks the
 * visible form and is sent with the login), and the waitDialog that a login opens and
 * intoMainActivity dismisses.
 */
package com.weldeto.android.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.weldeto.android.DBmodel.Contact;
import com.weldeto.android.DBmodel.Dept;
import com.weldeto.android.DBmodel.Desktop;
import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.DBmodel.MessageModel;
import com.weldeto.android.Logic.DoHttp;
import com.weldeto.android.R;
import com.weldeto.android.api.ContactAllApi;
import com.weldeto.android.api.DesktopGetApi;
import com.weldeto.android.api.DesktopMarkNumApi;
import com.weldeto.android.api.GetCaptchaApi;
import com.weldeto.android.api.HomeGetApi;
import com.weldeto.android.api.LoginLoginApi;
import com.weldeto.android.api.LoginSimulate;
import com.weldeto.android.api.LoginTelLoginApi;
import com.weldeto.android.api.ProfileGetApi;
import com.weldeto.android.api.SendSmsApi;
import com.weldeto.android.api.SettingsGetApi;
import com.weldeto.android.api.UCTodoGetApi;
import com.weldeto.android.apiService.UrlConstants;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.db.DatabaseHelper;
import com.weldeto.android.db.FaceDB;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.dbDao.DeptDao;
import com.weldeto.android.dbDao.DesktopDao;
import com.weldeto.android.dbDao.LoginDao;
import com.weldeto.android.dbDao.MessageOperateDao;
import com.weldeto.android.event.PermissionEventGrantedEvent;
import com.weldeto.android.model.ContactsJsonParseEntity;
import com.weldeto.android.model.HomeModuleEntity;
import com.weldeto.android.model.response.LoginResult;
import com.weldeto.android.model.response.MessagesResult;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.model.response.SettingsResult;
import com.weldeto.android.uc.FragmentHome;
import com.weldeto.android.uc.UCTodoModel;
import com.weldeto.android.utility.AssetsDatabaseManager;
import com.weldeto.android.utility.BadgeUtils;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.Downloader;
import com.weldeto.android.utility.FingerprintCore;
import com.weldeto.android.utility.ImageUtils;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.MessageUtil;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.utility.StatusBarUtils;
import com.weldeto.android.utility.UpdateContactDeptThread;
import com.weldeto.android.utility.Utils;
import com.weldeto.android.view.ADModuleView;
import com.weldeto.android.view.CustomAlertDialog;
import com.weldeto.android.view.NoticeModuleView;
import com.j256.ormlite.table.TableUtils;
import com.maxrocky.settinglibrary.SettingFest;
import com.umeng.analytics.MobclickAgent;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The HttpManager built in onCreate passes this activity as its listener, so every reply and error
 * comes back here with an api path string. onNext and onError switch on that string, so a new
 * request type needs a case in both.
 */
public class LoginActivity extends BaseActivity implements HttpOnNextListener {
    public final String TAG = "LoginActivity";

    private EditText et_username, et_password;
    private EditText et_tel, et_verify, et_iv_verify;
    private TextView tv_verify;
    private ImageView verify_icon;
    private Button bt_login, bt_tel_login;
    private CheckBox isAutoLogin;
    /**
     * isFaceNew becomes true only when the stored face registrations contain currentUser, and
     * intoMainActivity passes it to the face data download. isFingerprint_lock mirrors the
     * per-user fingerprint_lock preference read in setView.
     */
    boolean isFaceNew = false, isFingerprint_lock = false;
    private LinearLayout usernameDelete, passwordDelete;
    /**
     * Holds the login being submitted: validate puts the typed name and password here, and
     * saveLoginInfo adds the server's ids, token and cookie, stores it and makes it
     * Constants.loginInfo.
     */
    private LoginInfo info;

    private RelativeLayout login_pwd, login_tel, rl_iv_verify, login_fingerprint, login_face;

    private LoginDao loginDao;                          //数据库操作
    private ContactDao dao;                             //联系人数据库操作
    private int vc;                                     //当前应用版本
    /**
     * Stays 0 until first_versionCode has been saved, and isAll treats 0 as a first install that
     * needs the full contact set. When vc is greater than this value the app has a newer version
     * code, and vc is then saved.
     */
    private int firstCode;                              //第一次安装app时创建的版本号
    /**
     * Starts as the saved CurrentUser preference. validate replaces it with the typed name and
     * saveLoginInfo with the server's username. It selects the kept password for face and
     * fingerprint logins and names the user in the face data download.
     */
    private String currentUser = "";                    //当前登录用户
    /**
     * Created in onCreate with 60000 ms in all and a 1000 ms tick. Only a send-SMS reply without a
     * title starts it.
     */
    private TimeCount time;
    private HttpManager manager;
    /**
     * Set from the 1.0/contact/versionnum reply and read by ziprunnable to build the zip path, so
     * it must hold the current name before handler message 2 starts the unzip.
     */
    public String zipName;


    private final int GET_HOME = 205;
    /**
     * Counts GET_HOME messages. When it equals list.size(), the home list is complete; it is reset
     * to 0 then and on message 302.
     */
    private int resul_size = 0;
    private List<HomeModuleEntity> list = new ArrayList<HomeModuleEntity>();

    private LoginResult loginResult;                    //登录返回的数据

    private RelativeLayout fingerprint_discern;                 //指纹识别
    private TextView fingerprint_discern_hint;
    private final int startFingerprint = 30001;
    private FingerprintCore fingerprintCore;
    /**
     * Becomes true once a captcha image decodes. From then on telLogin requires the image code,
     * and the SMS button's enable checks include et_iv_verify. Nothing in this class sets it back
     * to false.
     */
    private boolean isIvVerify = false;               //是否有图片验证码

    /**
     * findView must run before setUserNamePasswordListener and setView, because both use the views
     * it looks up. Constants.loginInfo is replaced by a fresh LoginInfo carrying only the saved
     * name. The red-packet and gesture-lock flags and the face-guide time are reset on every
     * visit. Cookies and the WebView database are cleared, and the push alias is deleted before
     * any new login.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        StatusBarUtils.with(this).init();
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        findView();
        manager = new HttpManager(this, this);

        dao = new ContactDao(LoginActivity.this);
        firstCode = getSaveIntData("first_versionCode", 0);
        vc = Utils.getVersionCode();

        //初始化当前用户，否则获取的用户为空
        currentUser = getSaveStringData("CurrentUser", "");

        SettingFest.isCloud_Login = false;
        Constants.loginInfo = new LoginInfo();
        Constants.loginInfo.userName = currentUser;

        loginDao = new LoginDao(LoginActivity.this);

        setUserNamePasswordListener();

        saveData("all_switch", true);
        saveData("all_gesturelock", false);
        saveData("RED_PACKET_IS_CARD", 0);
        getSP().edit().remove("gesturelock").commit();
        getSP().edit().remove("FaceGuide_time").commit();

        isNeedLogin = false;
        clearWebViewCache();
        setView();
        time = new TimeCount(60000, 1000);                  //设置计时器

        new BadgeUtils(this).clearBadgeCount();

        // This registration lets onEventGranted receive permission results, including the camera
        // grant that starts face detection. onDestroy unregisters.
        EventBus.getDefault().register(this);
        //清除极光别名
        JPushInterface.deleteAlias(this, 1);
    }


    /**
     * Both login buttons start disabled, and the focus and text listeners enable them once the
     * required fields are filled. With Constants.isMoni the password field and the checkbox become
     * INVISIBLE rather than GONE, so the layout keeps their space.
     */
    private void findView() {
        et_username = (EditText) findViewById(R.id.et_username);
        et_password = (EditText) findViewById(R.id.et_password);
        et_tel = (EditText) findViewById(R.id.et_tel);
        et_verify = (EditText) findViewById(R.id.et_verify);
        et_iv_verify = (EditText) findViewById(R.id.et_iv_verify);
        setAutoLogin(R.id.cb_auto_login);
        usernameDelete = (LinearLayout) findViewById(R.id.iv_username);
        passwordDelete = (LinearLayout) findViewById(R.id.iv_password);

        bt_login = (Button) findViewById(R.id.bt_login);
        bt_tel_login = (Button) findViewById(R.id.bt_tel_login);
        login_pwd = (RelativeLayout) findViewById(R.id.login_pwd);
        login_tel = (RelativeLayout) findViewById(R.id.login_tel);
        rl_iv_verify = (RelativeLayout) findViewById(R.id.rl_iv_verify);

        login_fingerprint = (RelativeLayout) findViewById(R.id.login_fingerprint);
        login_face = (RelativeLayout) findViewById(R.id.login_face);
        fingerprint_discern_hint = (TextView) findViewById(R.id.fingerprint_discern_hint);
        fingerprint_discern = (RelativeLayout) findViewById(R.id.fingerprint_discern);
        tv_verify = (TextView) findViewById(R.id.tv_verify);
        verify_icon = (ImageView) findViewById(R.id.verify_icon);

        bt_login.setEnabled(false);
        bt_tel_login.setEnabled(false);


        if (Constants.isMoni) {
            et_password.setVisibility(View.INVISIBLE);
            isAutoLogin.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Rebinds isAutoLogin to the checkbox of the form now shown, so login and telLogin read the
     * visible one. selectLogin and onActivityResult call it again on every form switch.
     * setCompoundDrawables draws nothing unless bounds are set, hence the explicit 50 by 50
     * bounds.
     */
    private void setAutoLogin(int viewById) {
        isAutoLogin = (CheckBox) findViewById(viewById);
        Drawable drawable = getResources().getDrawable(R.drawable.login_checkbox);
        drawable.setBounds(0, 0, 50, 50);
        isAutoLogin.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Picks the form and is sent with LoginLoginApi. The switching code uses 1 for the password
     * form, 2 for face, 3 for fingerprint and 4 for the SMS form. showDeclarationDialog records
     * analytics only for 1 to 3.
     */
    private int loginMode = 1;
    private String tv_pwd = "账号密码登录";
    private String tv_fingerprint = "指纹识别登录";
    private String tv_face = "面部识别登录";
    private String tv_tel = "短信验证登录";

    FaceDB mFaceDB;

    /**
     * Chooses the opening form. With no saved user, loginMode is 1. Without the isAutoLogin intent
     * extra nothing is switched. Otherwise the per-user fingerprint_lock preference wins and opens
     * the fingerprint form. Failing that, when is_face is 1 and the face store has an entry whose
     * name equals currentUser exactly, the face form opens. When no entry matches, the current
     * form stays and isFaceNew stays false.
     */
    private void setView() {
        info = new LoginInfo();
        Log.log(TAG, "登录者:" + currentUser);
        et_username.setText(currentUser);
        fingerprintCore = new FingerprintCore(this);
        // The result listener must be in place before startFingerprint can run, including the
        // delayed start scheduled below.
        fingerprintCore.setFingerprintManager(mResultListener);

        mFaceDB = new FaceDB(Constants.FACE_PATH);
        if (TextUtils.isEmpty(currentUser)) {
            loginMode = 1;
            isFaceNew = false;
            isFingerprint_lock = false;
        } else {
            if (getIntent().getBooleanExtra("isAutoLogin", false)) {
                isFingerprint_lock = getSaveBooleanData("fingerprint_lock" + currentUser, false);
                if (isFingerprint_lock) {
                    loginMode = 3;
                    login_pwd.setVisibility(View.GONE);
                    login_tel.setVisibility(View.GONE);
                    login_face.setVisibility(View.GONE);
                    login_fingerprint.setVisibility(View.VISIBLE);
                    Timer timer = new Timer();
                    // Fingerprint starts after a 300 ms delay. The timer thread posts startFingerprint so
                    // authentication begins on the main thread.
                    timer.schedule(new FCoreTask(), 300);
                } else {
                    if (getSaveIntData("is_face", 0) == 1) {
                        // If loadFaces returns false the search is skipped and the default form
                        // stays.
                        if (mFaceDB.loadFaces()) {
                            for (FaceDB.FaceRegist registMap : mFaceDB.mRegister) {
                                if (registMap.mName.equals(currentUser)) {
                                    isFaceNew = true;
                                    loginMode = 2;
                                    login_pwd.setVisibility(View.GONE);
                                    login_tel.setVisibility(View.GONE);
                                    login_fingerprint.setVisibility(View.GONE);
                                    login_face.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                    } else {
                        loginMode = 1;
                        isFaceNew = false;
                        isFingerprint_lock = false;
                    }
                }
            }
        }

    }

    /*
     接口返回结果
     */
    @Override
    public void onNext(String resulte, String api) {
        // Dispatches on the api path. Most cases store the reply and then request the next step,
        // so the cases run in flow order: login, profile, contact version, desktop, settings,
        // message and to-do, mark numbers, home list.
        switch (api) {
            case "1.0/user/login":
            case "simulate/load":
            case "login/verifycode":
                Log.log(TAG, "登录返回");
                // The three login paths share this handling. A reply with linkUrl shows a dialog
                // offering that link, and a reply with only a title shows the server's title and
                // message. A reply with neither counts as success and starts the data chain. On
                // success the wait dialog stays open, because later steps update it and
                // intoMainActivity dismisses it.
                loginResult = parserResult(resulte);
                if (TextUtils.isEmpty(loginResult.linkUrl)) {
                    if (TextUtils.isEmpty(loginResult.title)) {
                        showDeclarationDialog();
                    } else {
                        dismissDialog();
                        showConfirmDialog(loginResult.title, loginResult.msg);
                    }
                } else {
                    dismissDialog();
                    setlinkUrl(loginResult);
                }
                break;
            case "1.0/my/profile":
                keepProfile(resulte);
                break;
            case "1.0/contact/versionnum":                  //联系人数据
                // The reply body is taken as the zip file name. If a file of that name exists,
                // only the update thread runs. Otherwise the whole zip directory is deleted and a
                // download is started with mHandler; in this class, message 2 then starts the
                // unzip.
                zipName = resulte;
                File fileZip = new File(Constants.PATH_ALLZIP_DIR + zipName);
                if (fileZip.exists() && fileZip.isFile()) {
                    //本地已有zip，直接更新联系人
                    updatedContactorsData();
                } else {
                    //删除旧文件后重新下载zip
                    Utils.deleteFile(Constants.PATH_ALLZIP_DIR);
                    downloaderAllzip(mHandler, resulte);
                }
                //判断是第几次安装
                if (vc > firstCode) {
                    saveData("first_versionCode", vc);        //保存当前安装app版本号
                }
                break;
            case "1.0/desktop":
                // saveDeskTopData empties the stored desktop even for an empty reply, and settings
                // are requested either way.
                saveDeskTopData(resulte);
                getSettings();
                break;
            case "1.0/my/settings":
                // A null or unparsable settings reply skips saving disabled modules, but the chain
                // continues. A cached homeList for this user id sends the user straight to
                // MainActivity, skipping the to-do, mark-number and home-list requests.
                SettingsResult settingsResult = parserSettings(resulte);
                if (settingsResult != null && settingsResult.disabled_modules != null) {
                    ResponseManager.saveSettings(this, settingsResult.disabled_modules);
                }
                String listJson = getSaveStringData("homeList" + Constants.loginInfo.userID, "");
                if (TextUtils.isEmpty(listJson)) {
                    //没有缓存的首页数据时先获取待办
                    getMessage();
                } else {
                    intoMainActivity();
                }
                break;
            case "1.0/message":
                // No break follows, so a 1.0/message reply also runs the to-do case: setHomeToDo
                // gets the same body and the mark-number request is sent. The codes 2001 and 2002
                // go to saveMessage with mHandler. The handler stores msg.obj as the push time for
                // 2001 and shows a failure for 2002.
                MessagesResult messagesResult = ResponseManager.getMessageResult(resulte);
                if (messagesResult != null) {
                    MessageUtil.saveMessage(getApplicationContext(), messagesResult, mHandler,
                            2001, 2002);
                }
            case "1.0/message/todo":
                Log.log("UC_MESSAGE_TODO", resulte);
                setHomeToDo(resulte);
                //获取首页角标数据
                manager.doHttpDeal(new DesktopMarkNumApi());
                break;
            case "1.0/desktop/marknum":
                ResponseManager.saveMarkNumData(getApplicationContext(), resulte);
                getHome();
                break;
            case "home/list":
                // Parsing is handed to ResponseManager.setHome with mHandler. In this class,
                // handler message 301 takes a module list from msg.obj and continues to
                // getHomeList, and 302 resets the counter and shows a failure.
                ResponseManager.setHome(resulte, mHandler);
                break;
            case "login/sendsms":                   //发送短信
                Log.log(TAG, "获取发送短信返回：" + resulte);
                try {
                    // A reply without a title counts as sent only if it also has an integer code.
                    // getInt throws JSONException otherwise, and the catch re-enables the send
                    // link. After a successful send the countdown keeps tv_verify unclickable for
                    // 60 seconds. A reply with a title is shown as the error, and the link is
                    // re-enabled at once.
                    JSONObject jsonObject = new JSONObject(resulte);
                    if (jsonObject.isNull("title")) {
                        jsonObject.getInt("code");
                        time.start();//倒计时开始
                    } else {
                        showConfirmDialog(jsonObject.getString("title"), jsonObject.getString("msg"));
                        tv_verify.setTextColor(getResources().getColor(R.color.red));
                        tv_verify.setClickable(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    tv_verify.setTextColor(getResources().getColor(R.color.red));
                    tv_verify.setClickable(true);
                    showConfirmDialog("获取验证码失败", resulte);
                }
                break;
            case "login/getcaptcha":
                Log.log(TAG, "获取发送图片返回：" + resulte);
                try {
                    // The data field is decoded as a base64 image. On any JSON error isIvVerify
                    // keeps its value and the egs placeholder is shown.
                    JSONObject jsonObject = new JSONObject(resulte);
                    Bitmap bitmap = ImageUtils.base64ToBitmap(jsonObject.getString("data"));
                    verify_icon.setImageBitmap(bitmap);
                    isIvVerify = true;
                } catch (JSONException e) {
                    e.printStackTrace();
                    verify_icon.setImageResource(R.drawable.egs);
                }
                break;
        }
    }

    /**
     * Runs the update thread with this activity's mHandler, so its progress and completion come
     * back as handler messages.
     */
    public void updatedContactorsData() {
        //运行线程获取联系人信息
        new UpdateContactDeptThread(this, mHandler).start();
    }

    @Override
    public void onError(ApiException e, String api) {
        // Failures in login, profile, contact version, message, desktop, settings or home list
        // dismiss the wait dialog and show the error, which ends the chain. The mark-number and
        // to-do steps are treated as optional: on failure they move on to the same next request as
        // on success. Paths not listed, such as the home module fetches, are ignored here.
        RequestBaseResult requestBaseResult = ResponseManager.getErrorResult(e);
        OALogUtil.w(TAG, "onError:" + api + ":" + requestBaseResult.toString());
        switch (api) {
            case "1.0/user/login":
            case "simulate/load":
                dismissDialog();
                dealErrorMsg(getString(R.string.text_login_tishi), requestBaseResult, false);
                break;
            case "login/verifycode":
                dismissDialog();
                dealErrorMsg(getString(R.string.text_login_tishi), requestBaseResult, false);
                break;
            case "1.0/contact/versionnum":
            case "1.0/message":
            case "home/list":
                dismissDialog();
                dealErrorMsg(getString(R.string.text_login_tishi), requestBaseResult, false);
                break;
            case "1.0/desktop/marknum":
                getHome();
                break;
            case "1.0/message/todo":
                //获取首页角标数据
                manager.doHttpDeal(new DesktopMarkNumApi());
                break;
            case "login/sendsms":
                tv_verify.setTextColor(getResources().getColor(R.color.red));
                tv_verify.setClickable(true);
                dismissDialog();
                dealErrorMsg("获取验证码失败", requestBaseResult, false);
                break;
            case "login/getcaptcha":
                verify_icon.setImageResource(R.drawable.egs);
                dismissDialog();
                dealErrorMsg("获取验证码失败", requestBaseResult, false);
                break;
            case "1.0/desktop":
                dismissDialog();
                dealErrorMsg(getString(R.string.text_login_tishi), requestBaseResult, false);
                break;
            case "1.0/my/profile":
                dismissDialog();
                dealErrorMsg(getString(R.string.text_login_tishi), requestBaseResult, false);
                break;
            case "1.0/my/settings":
                dismissDialog();
                dealErrorMsg(getString(R.string.text_login_tishi), requestBaseResult, false);
                break;
        }
    }

    public static final String SETTING_RESULT_TAG = "SettingLogic";

    /**
     * Returns null for an empty body or any parse failure. The settings case then treats this as
     * no disabled modules.
     */
    public SettingsResult parserSettings(String result) {
        SettingsResult settingsResult = null;
        try {
            if (!TextUtils.isEmpty(result)) {
                Gson gson = new Gson();
                settingsResult = gson.fromJson(result, SettingsResult.class);
            }
        } catch (Exception e) {
            Log.log(SETTING_RESULT_TAG, e);
        }
        return settingsResult;
    }

    /**
     * Deletes every stored desktop row first, then inserts the parsed list under the current user
     * id. An empty body leaves the table empty and returns false. onNext does not check the return
     * value.
     */
    public boolean saveDeskTopData(String resulte) {
        DesktopDao desktopDao = new DesktopDao(this);
        desktopDao.delete();
        List<Desktop> desktops = new ArrayList<Desktop>();
        Gson gson = new Gson();
        boolean result = false;
        if (!TextUtils.isEmpty(resulte)) {
            desktops = gson.fromJson(resulte, new TypeToken<List<Desktop>>() {
            }.getType());
            desktopDao.insert(desktops, LoginInfo.getCurrentUserID(this));
            result = true;
        }
        return result;
    }

    /**
     * ResponseManager stores the profile using the shared manager, and isAll then starts the
     * contact step.
     */
    public void keepProfile(String result) {
        ResponseManager.keepProfile(this, result, manager);
        isAll();
    }

    private void clearWebViewCache() {
        // From API 21 removeAllCookies and flush replace the older CookieSyncManager calls used
        // below that level. Both branches end with no cookies left, and the WebView database is
        // deleted after them, so pages opened after this login carry no earlier session.
        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            CookieSyncManager.createInstance(getApplicationContext());
            CookieManager.getInstance().removeAllCookie();
            CookieManager.getInstance().removeSessionCookie();
            CookieSyncManager.getInstance().sync();
            CookieSyncManager.getInstance().startSync();
        }

        AssetsDatabaseManager.initManager(getApplication());
        AssetsDatabaseManager.getManager().deleteWebViewDB();
    }

    /**
     * 开始或加入ZOOM会议
     */
    public void selectmeeting(Uri uri, String scheme) {
        // Reads action and id from the URI. When action is start, it also reads uid and token and
        // starts the meeting. Any other action joins with the id alone. GlobalPamas.SCHEME is
        // cleared once the call returns.
        String action = uri.getQueryParameter("action");
        String meetingId = uri.getQueryParameter("id");
        Log.log(TAG, "ZOOM会议action=" + action + ",id=" + meetingId);
        if (action.equals("start")) {
            String zoomid = uri.getQueryParameter("uid");
            String zoomtoken = uri.getQueryParameter("token");
            startMeeting(zoomid, zoomtoken, meetingId, scheme, "");
        } else {
            joinMeeting(meetingId, scheme, "", "");
        }
        GlobalPamas.SCHEME = null;
    }

    /*
      账号密码输入监听
 */
    public void setUserNamePasswordListener() {
        // Rule kept by these two listeners: bt_login is enabled only while both the username and
        // the password are non-empty, except that with Constants.isMoni a username alone is
        // enough. Losing focus dims the button to 0.5 alpha and disables it until a field gains
        // focus and passes the check again. Each focus gain adds another TextWatcher, and because
        // they all apply the same test, the extra watchers reach the same result.
        et_username.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (et_username.getText().toString().length() > 0) {
                        usernameDelete.setVisibility(View.VISIBLE);
                        if (Constants.isMoni || et_password.getText().length() > 0) {
                            bt_login.setAlpha(1f);
                            bt_login.setEnabled(true);
                        }
                    }

                    et_username.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (et_username.getText().toString().length() > 0) {
                                usernameDelete.setVisibility(View.VISIBLE);
                                if (Constants.isMoni || et_password.getText().length() > 0) {
                                    bt_login.setAlpha(1f);
                                    bt_login.setEnabled(true);
                                }
                            } else {
                                bt_login.setAlpha(0.5f);
                                bt_login.setEnabled(false);
                                usernameDelete.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    bt_login.setAlpha(0.5f);
                    bt_login.setEnabled(false);
                    usernameDelete.setVisibility(View.GONE);
                }
            }
        });
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (et_password.getText().toString().length() > 0) {
                        passwordDelete.setVisibility(View.VISIBLE);
                        if (et_username.getText().length() > 0) {
                            bt_login.setAlpha(1f);
                            bt_login.setEnabled(true);
                        }
                    }

                    et_password.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (et_password.getText().toString().length() > 0) {
                                passwordDelete.setVisibility(View.VISIBLE);
                                if (et_username.getText().length() > 0) {
                                    bt_login.setAlpha(1f);
                                    bt_login.setEnabled(true);
                                }
                            } else {
                                bt_login.setAlpha(0.5f);
                                bt_login.setEnabled(false);
                                passwordDelete.setVisibility(View.GONE);
                            }
                        }
                    });
                } else {
                    bt_login.setAlpha(0.5f);
                    bt_login.setEnabled(false);
                    passwordDelete.setVisibility(View.GONE);
                }
            }
        });

        // The SMS button follows the same pattern: it needs the phone and the SMS code, plus the
        // image code once isIvVerify is true. For example, with isIvVerify true and the phone and
        // SMS code typed but the image code empty, typing in the phone field leaves the button
        // disabled.
        et_tel.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (et_tel.getText().toString().length() > 0) {
                        if (isIvVerify) {
                            if (et_verify.getText().length() > 0 && et_iv_verify.getText().length() > 0) {
                                bt_tel_login.setAlpha(1f);
                                bt_tel_login.setEnabled(true);
                            }
                        } else {
                            if (et_verify.getText().length() > 0) {
                                bt_tel_login.setAlpha(1f);
                                bt_tel_login.setEnabled(true);
                            }
                        }
                    }

                    et_tel.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (et_tel.getText().toString().length() > 0) {
                                if (isIvVerify) {
                                    if (et_verify.getText().length() > 0 && et_iv_verify.getText().length() > 0) {
                                        bt_tel_login.setAlpha(1f);
                                        bt_tel_login.setEnabled(true);
                                    }
                                } else {
                                    if (et_verify.getText().length() > 0) {
                                        bt_tel_login.setAlpha(1f);
                                        bt_tel_login.setEnabled(true);
                                    }
                                }
                            } else {
                                bt_tel_login.setAlpha(0.5f);
                                bt_tel_login.setEnabled(false);
                            }
                        }
                    });
                } else {
                    bt_tel_login.setAlpha(0.5f);
                    bt_tel_login.setEnabled(false);
                }
            }
        });

        et_verify.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (et_verify.getText().toString().length() > 0) {
                        if (isIvVerify) {
                            if (et_tel.getText().length() > 0 && et_iv_verify.getText().length() > 0) {
                                bt_tel_login.setAlpha(1f);
                                bt_tel_login.setEnabled(true);
                            }
                        } else {
                            if (et_tel.getText().length() > 0) {
                                bt_tel_login.setAlpha(1f);
                                bt_tel_login.setEnabled(true);
                            }
                        }
                    }

                    et_verify.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (et_verify.getText().toString().length() > 0) {
                                if (isIvVerify) {
                                    if (et_tel.getText().length() > 0 && et_iv_verify.getText().length() > 0) {
                                        bt_tel_login.setAlpha(1f);
                                        bt_tel_login.setEnabled(true);
                                    }
                                } else {
                                    if (et_tel.getText().length() > 0) {
                                        bt_tel_login.setAlpha(1f);
                                        bt_tel_login.setEnabled(true);
                                    }
                                }
                            } else {
                                bt_tel_login.setAlpha(0.5f);
                                bt_tel_login.setEnabled(false);
                            }
                        }
                    });
                } else {
                    bt_tel_login.setAlpha(0.5f);
                    bt_tel_login.setEnabled(false);
                }
            }
        });

        // Without isIvVerify this listener checks only the phone, not the SMS code, so a phone
        // plus an image code enables the button. telLogin still rejects an empty SMS code.
        et_iv_verify.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (et_iv_verify.getText().toString().length() > 0) {
                        if (isIvVerify) {
                            if (et_verify.getText().length() > 0 && et_tel.getText().length() > 0) {
                                bt_tel_login.setAlpha(1f);
                                bt_tel_login.setEnabled(true);
                            }
                        } else {
                            if (et_tel.getText().length() > 0) {
                                bt_tel_login.setAlpha(1f);
                                bt_tel_login.setEnabled(true);
                            }
                        }
                    }

                    et_iv_verify.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before,
                                                  int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (et_iv_verify.getText().toString().length() > 0) {
                                if (isIvVerify) {
                                    if (et_verify.getText().length() > 0 && et_tel.getText().length() > 0) {
                                        bt_tel_login.setAlpha(1f);
                                        bt_tel_login.setEnabled(true);
                                    }
                                } else {
                                    if (et_tel.getText().length() > 0) {
                                        bt_tel_login.setAlpha(1f);
                                        bt_tel_login.setEnabled(true);
                                    }
                                }
                            } else {
                                bt_tel_login.setAlpha(0.5f);
                                bt_tel_login.setEnabled(false);
                            }
                        }
                    });
                } else {
                    bt_tel_login.setAlpha(0.5f);
                    bt_tel_login.setEnabled(false);
                }
            }
        });
    }

    /**
     * bt_login runs validate before login, while bt_tel_login relies on the checks inside
     * telLogin.
     */
    @Override
    protected void onClick(int id) {
        switch (id) {
            case R.id.bt_login:
                if (validate()) {
                    login();
                }
                break;
            case R.id.bt_tel_login:
                telLogin();
                break;
            case R.id.iv_username:
                if (et_username != null) {
                    et_username.setText("");
                }
                break;
            case R.id.iv_password:
                if (et_password != null) {
                    et_password.setText("");
                }
                break;
            case R.id.switchover_pwd:
                selectLogin(R.id.switchover_pwd);
                break;
            case R.id.switchover_tel:
                selectLogin(R.id.switchover_tel);
                break;
            case R.id.switchover_fingerprint: // ends the check and hides its panel, as the panel's 取消 does
                fingerprint_discern.setVisibility(View.GONE);
                fingerprint_discern_hint.setVisibility(View.GONE);
                cancelFingerprintRecognition();
                selectLogin(R.id.switchover_fingerprint);
                break;
            case R.id.switchover_face:
                selectLogin(R.id.switchover_face);
                break;
            case R.id.tv_register:
                Intent register = new Intent(this, HtmlViewActivity.class);
                register.putExtra("gotoURL", UrlConstants.LOGINHELP_URL);
                register.putExtra("moduleName", getString(R.string.login_help));
                register.putExtra("isgetsetting", false);
                register.putExtra("help", true);
                startActivity(register);
                break;
            case R.id.tv_tel_register:
            case R.id.tv_policy:
                Intent policy = new Intent(this, HtmlViewActivity.class);
                policy.putExtra("gotoURL", UrlConstants.POLICY_URL);
                policy.putExtra("moduleName", "隐私政策");
                policy.putExtra("isgetsetting", false);
                policy.putExtra("help", true);
                startActivity(policy);
                break;

            case R.id.tv_verify:
                // The number is checked only for being non-empty and at least 11 characters after
                // trimming. For example, 1381234 with 7 characters is refused, while a
                // 12-character entry is sent. The link is dimmed and made unclickable before the
                // request, and the reply or error handling re-enables it.
                mobile = et_tel.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    showConfirmDialog("手机号不能为空", "请重新输入");
                    return;
                }
                if (mobile.length() < 11) {
                    showConfirmDialog("手机号有误", "请输入正确的手机号");
                    return;
                }
                tv_verify.setTextColor(getResources().getColor(R.color.texthint));
                tv_verify.setClickable(false);
                manager.doHttpDeal(new SendSmsApi(mobile));
                break;
            case R.id.tv_refresh_verify:
                // Refreshing the captcha sends the current phone text without the emptiness and
                // length checks used for SMS.
                mobile = et_tel.getText().toString().trim();
                manager.doHttpDeal(new GetCaptchaApi(mobile));
                break;
            case R.id.fingerprint_login:
                startFingerprint();
                break;
            case R.id.face_login:
                // onEventGranted starts face detection when a PermissionEventGrantedEvent with
                // code 10014 arrives, which is the code passed here.
                checkPermission(LoginActivity.this, Manifest.permission.CAMERA, 10014);
                break;
            case R.id.fingerprint_discern_cancel:
                fingerprint_discern.setVisibility(View.GONE);
                fingerprint_discern_hint.setVisibility(View.GONE);
                cancelFingerprintRecognition();
                break;
        }
    }

    /**
     * Each button switches to the other form: switchover_pwd opens the SMS form, and the other
     * three open the password form. The code or password field of the form being opened is
     * cleared, and setAutoLogin rebinds to that form's checkbox.
     */
    private void selectLogin(int id) {
        switch (id) {
            case R.id.switchover_pwd:
                loginMode = 4;
                login_fingerprint.setVisibility(View.GONE);
                login_face.setVisibility(View.GONE);
                login_pwd.setVisibility(View.GONE);
                login_tel.setVisibility(View.VISIBLE);
                et_verify.setText("");
                setAutoLogin(R.id.cb_auto_tel_login);
                break;
            case R.id.switchover_tel:
            case R.id.switchover_fingerprint: // the fingerprint and face forms' 账号密码登录
            case R.id.switchover_face:
                loginMode = 1;
                login_fingerprint.setVisibility(View.GONE);
                login_face.setVisibility(View.GONE);
                login_tel.setVisibility(View.GONE);
                login_pwd.setVisibility(View.VISIBLE);
                et_password.setText("");
                setAutoLogin(R.id.cb_auto_login);
                break;
        }
    }

    /**
     * Result codes checked for request pass_Face_Code. Handler messages 2001 and 2002 share these
     * values, but activity results and handler messages are separate channels.
     */
    public static final int face_ok = 2001;
    public static final int face_err = 2002;

    private int pass_Login_Code = 1001;
    private int pass_Face_Code = 1002;

    /**
     * For pass_Login_Code the result code is a switch button's view id, and that choice's form is
     * shown. Here switchover_pwd means the password form, unlike in selectLogin, and
     * switchover_fingerprint starts recognition. For pass_Face_Code, face_ok logs in with
     * loginMode as it stands, and face_err falls back to the password form. Any other result code
     * changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (pass_Login_Code == requestCode) {
            switch (resultCode) {
                case R.id.switchover_pwd:
                    loginMode = 1;
                    login_fingerprint.setVisibility(View.GONE);
                    login_face.setVisibility(View.GONE);
                    login_tel.setVisibility(View.GONE);
                    login_pwd.setVisibility(View.VISIBLE);
                    setAutoLogin(R.id.cb_auto_login);
                    break;
                case R.id.switchover_tel:
                    loginMode = 4;
                    login_fingerprint.setVisibility(View.GONE);
                    login_face.setVisibility(View.GONE);
                    login_pwd.setVisibility(View.GONE);
                    login_tel.setVisibility(View.VISIBLE);
                    setAutoLogin(R.id.cb_auto_tel_login);
                    break;
                case R.id.switchover_fingerprint:
                    startFingerprint();
                    break;
                case R.id.switchover_face:
                    loginMode = 2;
                    login_pwd.setVisibility(View.GONE);
                    login_tel.setVisibility(View.GONE);
                    login_fingerprint.setVisibility(View.GONE);
                    login_face.setVisibility(View.VISIBLE);
                    break;
            }
        } else if (pass_Face_Code == requestCode) {
            if (face_ok == resultCode) {
                login();
            } else if (face_err == resultCode) {
                loginMode = 1;
                login_fingerprint.setVisibility(View.GONE);
                login_face.setVisibility(View.GONE);
                login_tel.setVisibility(View.GONE);
                login_pwd.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Delivered because onCreate registers with EventBus. Permission events with other request
     * codes are ignored.
     */
    @Subscribe
    public void onEventGranted(PermissionEventGrantedEvent event) {
        if (event.requestCode == 10014) {
            startFace();
        }
    }

    private String mobile;

    private void startFace() {
        Intent intent = new Intent(LoginActivity.this, DetecterFaceActivity.class);
        startActivityForResult(intent, pass_Face_Code);
    }

    /**
     * The fingerprint form is shown even when the device lacks support or has no enrolled
     * fingerprints; then only a dialog explains it. A session already authenticating is not
     * restarted, so the delayed FCoreTask start and a tap on fingerprint_login do not run two
     * sessions.
     */
    private void startFingerprint() {
        loginMode = 3;
        login_pwd.setVisibility(View.GONE);
        login_tel.setVisibility(View.GONE);
        login_face.setVisibility(View.GONE);
        login_fingerprint.setVisibility(View.VISIBLE);
        if (fingerprintCore.isSupport() && fingerprintCore.isHasEnrolledFingerprints()) {//判断是否支持指纹识别
            //开始指纹识别
            if (!fingerprintCore.isAuthenticating()) {
                fingerprintCore.startAuthenticate();
            }
        } else {
            showConfirmDialog("您当前设备没有指纹，请先在手机系统录入指纹识别");
        }
    }

    /**
     * Cancels only while authenticating, so repeated taps on the cancel or switch buttons have no
     * further effect.
     */
    private void cancelFingerprintRecognition() {
        if (fingerprintCore.isAuthenticating()) {
            fingerprintCore.cancelAuthenticate();
        }
    }

    /**
     * 校验账号密码输入
     */
    private boolean validate() {
        // Copies the trimmed username into info and currentUser. The password goes into info only
        // when Constants.isMoni is not set. On failure it shows a dialog, focuses the field at
        // fault and returns false.
        String userName = et_username.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            showConfirmDialog(getString(R.string.login_etDia_title), "请输入有效的用户名");
            et_username.requestFocus();
            return false;
        }
        // Empty passwords are rejected outside simulated mode. In simulated mode the password
        // field is hidden and may stay empty.
        if (!Constants.isMoni && TextUtils.isEmpty(et_password.getText().toString().trim())) {
            showConfirmDialog(getString(R.string.login_etDia_title), "请输入有效的密码");
            et_password.requestFocus();
            return false;
        }
        info.userName = userName;
        currentUser = userName;
        if (!Constants.isMoni) {
            String password = et_password.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                showConfirmDialog(getString(R.string.login_etDia_title), getString(R.string.login_et_pwd));
                et_password.requestFocus();
                return false;
            }
            info.userPWD = password;
        }
        return true;
    }

    /**
     * 账号登录
     */
    private void login() {
        // Opens the wait dialog that the rest of the chain updates and intoMainActivity dismisses.
        // In loginMode 1 the password is the one validate stored. In any other mode it is the kept
        // password for currentUser, which is null when no stored row has one.
        waitDialog = showWaitDialog(getString(R.string.login_dia_loading));
        if (Constants.isMoni) {
            info.isAutoLogin = 0;
            manager.doHttpDeal(new LoginSimulate(info.userName));
        } else {
            info.isAutoLogin = isAutoLogin.isChecked() ? 1 : 0;
            if (loginMode != 1) { // face and fingerprint send the password kept with the user
                info.userPWD = keptPassword(currentUser);
            }
            manager.doHttpDeal(new LoginLoginApi(currentUser, info.userPWD, loginMode));
        }
    }

    /**
     * 短信验证码登录
     */
    private void telLogin() {
        // Checks the phone, then the SMS code, then the image code when isIvVerify is set. The
        // first failure shows its message and returns before any dialog or request.
        String ivVerify = "";
        String phone = et_tel.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showConfirmDialog("手机号不能为空", "请重新输入");
            return;
        }
        if (phone.length() < 11) {
            showConfirmDialog("手机号有误", "请输入正确的手机号");
            return;
        }
        String verify = et_verify.getText().toString().trim();
        if (TextUtils.isEmpty(verify)) {
            showConfirmDialog("短信验证码不能为空", "请重新输入");
            return;
        }
        if (isIvVerify) {
            ivVerify = et_iv_verify.getText().toString().trim();
            if (TextUtils.isEmpty(ivVerify)) {
                Toast.makeText(this, "请填写图片验证码", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        waitDialog = showWaitDialog(getString(R.string.login_dia_loading));
        info.isAutoLogin = isAutoLogin.isChecked() ? 1 : 0;
        info.userPWD = null; // none typed: saveLoginInfo keeps the user's
        manager.doHttpDeal(new LoginTelLoginApi(phone, verify, ivVerify));
    }

    class FCoreTask extends TimerTask {
        @Override
        public void run() {
            LoginActivity.this.mHandler.sendEmptyMessage(startFingerprint);
        }
    }

    /*
    指纹识别
     */
    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        // Success hides the prompt and hint and calls login. Because the mode is not 1, login
        // sends the kept password of currentUser.
        @Override
        public void onAuthenticateSuccess() {
            fingerprint_discern.setVisibility(View.GONE);
            fingerprint_discern_hint.setVisibility(View.GONE);
            login();
        }

        @Override
        public void onAuthenticateFailed(int helpId) {
            fingerprint_discern_hint.setVisibility(View.VISIBLE);
            fingerprint_discern_hint.setText("验证失败，请再试一次");
        }

        @Override
        public void onAuthenticateError(int errMsgId) {
            // 错误次数过多，请稍后重试
            if (errMsgId == 7) {
                fingerprint_discern_hint.setVisibility(View.VISIBLE);
                fingerprint_discern_hint.setText("尝试次数过多，请稍后重试");
            }
        }

        /**
         * 调用指纹验证结果
         *
         * @param result 是否成功调用指纹验证
         */
        @Override
        public void onStartAuthenticateResult(boolean result) {
            // The prompt panel opens only when the start reports success, so a failed start leaves
            // it hidden.
            if (result) {
                fingerprint_discern.setVisibility(View.VISIBLE);
            }
        }
    };

    /*
     Handler消息
     */
    Handler mHandler = new Handler() {
        // Runs on the main thread and joins the background work. The zip import posts 102 and 106
        // on success and 104 on failure. 104 and 105 both continue to the desktop request. The
        // home module fetches report GET_HOME. Codes 3, 302 and 2002 end the chain with a failure
        // dialog.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    break;
                case 0:
                    break;
                case GET_HOME:
                    // With five modules in list, the fifth GET_HOME makes resul_size 5. The list
                    // is then cached as JSON under homeList plus the user id, the current minute
                    // is saved as home_push_time_diff, the counter is reset and MainActivity
                    // opens. An empty list never receives a GET_HOME, so this branch does not fire
                    // for it.
                    resul_size++;
                    if (resul_size == list.size()) {
                        //保存homeList 用于夸夜面
                        String jsonObjects = new Gson().toJson(list);
                        saveData("homeList" + Constants.loginInfo.userID, jsonObjects);
                        String strTime = Utils.dateToString(new Date(), "yyyy-MM-dd HH:mm");
                        saveData("home_push_time_diff" + Constants.loginInfo.userID, strTime);
                        resul_size = 0;
                        intoMainActivity();
                    }
                    break;
                case 2:                                         //开始解压缩ZIP
                    // The unzip runs on its own thread, so the database work stays off the main
                    // thread. zipName must already be set.
                    Thread myThread = new Thread(ziprunnable);
                    myThread.start();
                    break;
                case 3:
                    dismissDialog();
                    showConfirmDialog("登录失败，请重试");
                    break;
                case 302:
                    resul_size = 0;
                    dismissDialog();
                    showConfirmDialog("登录失败，请重试");
                    break;
                case 2001:
                    // msg.obj must be non-null. Its text is stored as the user's message push time
                    // unless it is empty.
                    Object objTime = msg.obj;
                    String strTimes = objTime.toString();
                    if (!TextUtils.isEmpty(strTimes)) {
                        saveData("msg_push_time" + Constants.loginInfo.userID, strTimes);
                    }
                    break;
                case 2002:
                    dismissDialog();
                    showConfirmDialog("登录失败，请重试");
                    break;
                case startFingerprint:
                    startFingerprint();
                    break;
                case 102:                                   //添加联系人开始 dialog提示
                    // Relies on login or telLogin having opened waitDialog. Cases 102 and 106, and
                    // getDashboard, use it without the null check that 103 has.
                    waitDialog.updateMessage(getString(R.string.text_up_loading) + "0%");
                    waitDialog.startAnim();
                    break;
                case 103:                                   //导入进度
                    int progress = msg.arg1;
                    if (waitDialog != null) {
                        waitDialog.updateMessage(getString(R.string.text_up_loading) + Integer.toString(progress) + "%");
                    }
                    break;
                //联系人导入完成 更新联系人
                case 106:
                    waitDialog.updateMessage(getString(R.string.text_up_loading));
                    // After the import, the update thread runs with the application context and
                    // the same handler.
                    new UpdateContactDeptThread(getApplicationContext(), mHandler).start();
                    break;
                case 104:
                    getDashboard();
                    break;
                case 105:
                    getDashboard();
                    break;
                case 301:
                    // The module list from msg.obj replaces list before getHomeList walks it, and
                    // resul_size should be 0 at this point.
                    list = (List<HomeModuleEntity>) msg.obj;
                    getHomeList();
                    break;
            }
        }
    };

    @SuppressWarnings("unchecked")
    private LoginResult parserResult(String result) {
        boolean isEmpty = result.isEmpty();
        LoginResult loginResult = null;
        if (!isEmpty) {
            try {
                Gson gson = new Gson();
                loginResult = gson.fromJson(result, LoginResult.class);
                if (Constants.isMoni) {
                    Constants.device_type = loginResult.device_type;
                    Constants.client_id = loginResult.client_id;
                    Constants.device_token = loginResult.device_token;
                    Constants.client_version = loginResult.client_version;
                    Constants.os_version = loginResult.os_version;
                    Constants.company = loginResult.company;
                }
            } catch (Exception e) {
                Log.log(TAG, e);
            }
        }
        return loginResult;
    }

    private int zippersons = 0;
    private int zipdepts = 0;   //部门数
    private int zipcoun = 0;    //联系人和部门的总数

    /**
     * The ZipInputStream only walks the entry list, and each entry's bytes are read through
     * ZipFile. All non-directory entries are appended to one buffer in order and decoded as a
     * single UTF-8 JSON document. The archive must therefore hold that document in one entry, or
     * in parts that join into it.
     */
    Runnable ziprunnable = new Runnable() {
        public void run() {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream(); //产生字节数组输出流
            String zipFilePath = Constants.PATH_ALLZIP_DIR + zipName;

            try {
                ZipFile zipFile = new ZipFile(zipFilePath);
                //FileInputStream
                FileInputStream mInput = new FileInputStream(zipFilePath);
                BufferedInputStream buffInput = new BufferedInputStream(mInput);
                ZipInputStream myInput = new ZipInputStream(buffInput);
                ZipEntry mEntry;
                while ((mEntry = myInput.getNextEntry()) != null) {
                    if (mEntry.isDirectory()) {
                        continue;
                    }
                    Log.e(TAG, "file - " + mEntry.getName() + " : " + mEntry.getSize() + " bytes");
                    InputStream inputStream = zipFile.getInputStream(mEntry);
                    byte[] buff = new byte[1024];
                    int readed;
                    while ((readed = inputStream.read(buff)) != -1) {
                        outStream.write(buff, 0, readed);
                        outStream.flush();
                    }
                    inputStream.close();
                }
                myInput.closeEntry();
                String info = new String(outStream.toByteArray(), "utf-8");
                outStream.close();
                ContactsJsonParseEntity parseEntry = new Gson().fromJson(info, ContactsJsonParseEntity.class);
                DatabaseHelper databaseHelper = DatabaseHelper.getInstance();
                if (databaseHelper == null) {
                    databaseHelper = DatabaseHelper.getInstance(LoginActivity.this.getApplicationContext());
                }
                //删除 重新创建
                TableUtils.dropTable(databaseHelper.getConnectionSource(), Contact.class, true);
                TableUtils.dropTable(databaseHelper.getConnectionSource(), Dept.class, true);

                //创建部门 联系人 表
                TableUtils.createTableIfNotExists(databaseHelper.getConnectionSource(), Contact.class);
                TableUtils.createTableIfNotExists(databaseHelper.getConnectionSource(), Dept.class);

                zippersons = parseEntry.persons.size();
                zipdepts = parseEntry.depts.size();
                // Progress spans both tables. With 40 depts and 160 persons, zipcoun is 200.
                // addDept2 receives 0 and addContact2 receives 40 as the argument after the list,
                // and both receive the total of 200.
                zipcoun = zippersons + zipdepts;

                //显示dialog
                mHandler.sendEmptyMessage(102);
                //存入数据库
                ContactDao dao = new ContactDao(LoginActivity.this);
                DeptDao deptdao = new DeptDao(LoginActivity.this);
                deptdao.addDept2(parseEntry.depts, 0, zipcoun, mHandler);
                dao.addContact2(parseEntry.persons, zipdepts, zipcoun, mHandler);
                // update_contact_time is saved only after both inserts return.
                saveData("update_contact_time", parseEntry.time);

                Message msg = mHandler.obtainMessage();
                msg.what = 106;
                mHandler.sendMessage(msg);
            } catch (Exception e) {
                // Any failure, such as a missing zip or bad JSON, posts 104. 104 continues to the
                // desktop request, so login goes on without a fresh contact import.
                Message msgErr = mHandler.obtainMessage();
                msgErr.what = 104;
                mHandler.sendMessage(msgErr);
                e.printStackTrace();
            }
        }
    };

    /**
     * 登录成功后保存登录信息并获取个人信息
     */
    private void showDeclarationDialog() {
        // Shows no dialog. It records an analytics event for modes 1 to 3 and raises msg_push_time
        // to Utils.getMessageTime() when the stored string, "0" if absent, compares lower. It
        // stores login_time, then saves this user before clearing isCurrentUser on the others, and
        // finally requests the profile, whose reply continues the chain.
        switch (loginMode) {
            case 1:
                MobclickAgent.onEvent(getApplicationContext(), "account_pwd_login_success");
                break;
            case 2:
                MobclickAgent.onEvent(getApplicationContext(), "face_login_success");
                break;
            case 3:
                MobclickAgent.onEvent(getApplicationContext(), "fingerprint_login_success");
                break;
        }
        String strTime = getSaveStringData("msg_push_time" + loginResult.user_id, "0");
        String diff = Utils.getMessageTime();
        if (strTime.compareTo(diff) < 0) {
            saveData("msg_push_time" + loginResult.user_id, diff);
        }
        saveData("login_time", Utils.getTimeLong().longValue());

        saveLoginInfo(loginResult);                 //保存用户信息到本地库
        modifiedOtherLoginInfo(loginResult);

        getProfile();
        loginGK();
    }

    private void setlinkUrl(final LoginResult result) {
        // The title is read from the field loginResult, while the message and link come from the
        // argument. onNext passes the same object, so both refer to one reply. Only the neutral
        // callback acts, opening linkUrl in HtmlViewActivity.
        if (TextUtils.isEmpty(loginResult.title))
            loginResult.title = "";
        String[] cancelStr = new String[]{app.getString(R.string.text_cancel), app.getString(R.string.text_ok)};
        showAlertDialog(false, result.title, result.msg, cancelStr, new CustomAlertDialog.DialogButtonClickListener() {
            @Override
            public void positiveButtonClick() {
            }

            @Override
            public void neutralButtonClick() {
                Intent intent = new Intent(LoginActivity.this, HtmlViewActivity.class);
                intent.putExtra("gotoURL", result.linkUrl);
                intent.putExtra("isgetsetting", false);
                startActivity(intent);
            }

            @Override
            public void negativeButtonClick() {
            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getProfile() {
        manager.doHttpDeal(new ProfileGetApi());
    }

    //登录公开API
    private void loginGK() {
        // Copies currentUser into SettingFest.currentUser; by this point saveLoginInfo has set it
        // to the server's username.
        SettingFest.currentUser = currentUser;
    }

    public void getDashboard() {
        // Changes the wait text before requesting the desktop, whose reply continues in the
        // 1.0/desktop case.
        waitDialog.updateMessage(getString(R.string.text_msg_loading));
        manager.doHttpDeal(new DesktopGetApi());
    }

    //获取桌面设置信息
    public void getSettings() {
        manager.doHttpDeal(new SettingsGetApi());
    }

    public void isAll() {
        // When firstCode is 0 no version has been saved, so the full contact request is made and
        // storing first_versionCode is left to the 1.0/contact/versionnum case. Otherwise the
        // saved version is brought up to vc here, and only the update thread runs.
        if (firstCode == 0) {
            //第一次安装 获取全部联系人
            manager.doHttpDeal(new ContactAllApi());
        } else {
            if (vc > firstCode) {
                saveData("first_versionCode", vc);        //保存当前安装app版本号
            }
            //获取联系人最后更新时间
            getSaveStringData("update_contact_time", GlobalPamas.DEFALUT_TIME);
            updatedContactorsData();
        }
    }

    /*
    计时器
    */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restores the red, clickable link so a new code can be requested.
            tv_verify.setTextColor(getResources().getColor(R.color.red));
            tv_verify.setText("发送验证码");
            tv_verify.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Shows whole seconds left, rounded down: 42300 ms left shows 42s. Clickable is forced
            // off on every tick.
            tv_verify.setTextColor(getResources().getColor(R.color.red));
            tv_verify.setClickable(false);
            tv_verify.setText(millisUntilFinished / 1000 + "s");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard on ACTION_DOWN for touches that no child view consumed, but only
        // while some view has focus.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                hideKeyboard();
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    private void intoMainActivity() {
        //隐藏等待dialog
        waitDialog.dismiss();
        GlobalPamas.deptID = 0;
        GlobalPamas.changeId = 0;
        GlobalPamas.click_position = -1;
        GlobalPamas.scroll_right_position = 0;
        GlobalPamas.scroll_position = 0;

        saveData("sp_im_unread_count", 0L);
        saveData("sp_badge_number", 0);
        saveData("sp_is_login_out", false);

        saveData("prestrain_web" + Constants.loginInfo.userID, true);
        if (getSaveIntData("is_face", 0) == 1) {
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    try {
                        Downloader downloader = new Downloader();
                        String url = UrlConstants.DOWNLOAD_FACE_URL + "?person_id_mdm=" + currentUser;
                        downloader.downloadFaceData(isFaceNew, currentUser, url);
                    } catch (Exception e) {
                        e.printStackTrace();
                        OALogUtil.w(TAG, "异常抛出：" + e.toString());
                    }
                    return null;
                }
            }.execute();
        }

        //进入主界面
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 保存用户信息
     */
    public void saveLoginInfo(LoginResult loginResult) {
        // Any previous record for this user is removed before createOrupdate, so a user has at
        // most one stored row; a login without a password keeps the one stored.
        if (TextUtils.isEmpty(info.userPWD)) {
            info.userPWD = keptPassword(loginResult.username);
        }
        loginDao.deleteUser(loginResult.user_id);            //清除该用户的登录记录
        currentUser = loginResult.username;
        saveData("CurrentUser", loginResult.username);
        // Cookies become one string of key=value pairs, each followed by a semicolon. For example,
        // pairs a/1 and b/2 give a=1;b=2; and a null list gives an empty string.
        StringBuffer cookie = new StringBuffer();
        if (loginResult.cookie != null) {
            for (int i = 0; i < loginResult.cookie.size(); i++) {
                cookie.append(loginResult.cookie.get(i).key + "=" + loginResult.cookie.get(i).value);
                cookie.append(";");
            }
        }

        info.userID = (loginResult.user_id);
        info.userName = (loginResult.username);
        info.token = (loginResult.access_token);
        info.tokenExpire = (loginResult.token_expires_in);
        info.cookie = (cookie.toString());
        info.cookieExpire = (loginResult.cookie_expires_in);
        // Setting 1 here, with modifiedOtherLoginInfo setting 0 on every other row, leaves one
        // current user.
        info.isCurrentUser = (1);                       //当前登录用户
        Constants.loginInfo = info;

        loginDao.createOrupdate(info);
    }

    /** The password stored with the user's login row, null where none was given. */
    private String keptPassword(String userName) {
        // Scans all stored rows, and the first row whose userName equals the name exactly, with
        // case counting, supplies the password.
        for (LoginInfo kept : loginDao.getAllLoginInfo()) {
            if (kept.userName.equals(userName)) {
                return kept.userPWD;
            }
        }
        return null;
    }

    /**
     * 修改其他登录信息的最后登录信息
     */
    public void modifiedOtherLoginInfo(LoginResult loginResult) {
        // Other rows are those getOtherLoginUser returns for a user id other than this one. A null
        // result is only logged.
        List<LoginInfo> loginUsers = loginDao.getOtherLoginUser(loginResult.user_id);
        if (loginUsers != null) {
            for (int i = 0; i < loginUsers.size(); i++) {
                LoginInfo userInfo = loginUsers.get(i);
                userInfo.isCurrentUser = 0;
                loginDao.update(userInfo);
                Log.log(TAG, "修改其他登录信息中的iscurrentUser" + loginUsers.get(i).userID);
            }
        } else {
            Log.e(TAG, "修改其他登录信息中的iscurrentUser");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never finishes this screen. It closes the wait dialog if one is shown; otherwise it
        // sends the home intent, which puts the app in the background.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (waitDialog != null && waitDialog.isShowing()) {
                dismissDialog();
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /*
    获取首页数据
     */
    private void getHomeList() {
        // Each entry must end in exactly one setUI, either at once or from parserModule's
        // callbacks, because the GET_HOME counter compares against list.size(). addCount counts
        // visible entries with is_add 0 up to and including the current one. For example, visible
        // entries with is_add 0, 1, 0 where the third is type 901 give that entry id 2.
        int addCount = 0;
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final HomeModuleEntity entity = list.get(position);
            if (entity.is_hide == 1) {
                setUI();
                continue;
            }
            if (entity.is_add == 0) addCount++;
            switch (entity.type) {
                case 1://由接口指定原生业务模块
                    // The to-do module is filled from messages already stored locally, with no
                    // network call.
                    if (entity.native_mark.equals("todo")) {
                        List<MessageModel> toDoModel = new ArrayList<>();
                        toDoModel = new MessageOperateDao(getApplicationContext()).getOAMessage(1,
                                Constants.loginInfo.userID, 1L, 3L, false);
                        entity.homeList.toDoModule = toDoModel;
                        list.set(position, entity);
                        setUI();
                        continue;
                    }
                    parserModule(position, entity);
                    break;
                case 901://我的收藏
                    entity.id = addCount;
                    list.set(position, entity);
                    setUI();
                    continue;
                case 2://Webview
                    setUI();
                    continue;
                default:
                    setUI();

                    break;
            }

        }
    }

    private void parserModule(final int position, final HomeModuleEntity entity) {
        // Fetches the module's own api_address on the io scheduler and handles the reply on the
        // main thread. The native_mark values ad, module and news fill the matching homeList
        // field, and module also sets GlobalPamas.quick_ids. Any other mark stores nothing. Parse
        // errors are swallowed and network errors go to the second action, and both paths call
        // setUI once.
        DoHttp.getInstance().getApiService()
                .moduleGet(entity.api_address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String ss) {
                        try {
                            if (entity.native_mark.equals("ad")) {
                                Type type = new TypeToken<List<ADModuleView.ADModule>>() {
                                }.getType();
                                entity.homeList.adModule = new Gson().fromJson(ss, type);
                                list.set(position, entity);
                                // size() throws when Gson returned null, and the catch absorbs it,
                                // so setUI still runs.
                                entity.homeList.adModule.size();
                            } else if (entity.native_mark.equals("module")) {
                                Type type = new TypeToken<List<String>>() {
                                }.getType();
                                entity.homeList.ids = new Gson().fromJson(ss, type);
                                list.set(position, entity);
                                GlobalPamas.quick_ids = entity.homeList.ids;

                            } else if (entity.native_mark.equals("news")) {
                                Type type = new TypeToken<List<NoticeModuleView.NoticeModule>>() {
                                }.getType();
                                entity.homeList.noticeModule = new Gson().fromJson(ss, type);
                                list.set(position, entity);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        setUI();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setUI();
                    }
                });
    }


    /**
     * Posts GET_HOME instead of counting directly, so all counting happens on mHandler's thread.
     */
    public void setUI() {
        Log.log(TAG, "setUI");
        Message msg = new Message();
        msg.what = GET_HOME;
        mHandler.sendMessage(msg);
    }

    private void getHome() {
        manager.doHttpDeal(new HomeGetApi());
    }

    private void getMessage() {
        //获取待办记录
        manager.doHttpDeal(new UCTodoGetApi(1, 1, 3));
    }

    /**
     * 解析UC待办数据
     */
    private void setHomeToDo(String resulte) {
        try {
            JSONObject jsonObject = new JSONObject(resulte);
            String data = jsonObject.getString("list");
            List<MessageModel> entityList;
            if (!TextUtils.isEmpty(data)) {
                Gson gson = new Gson();
                List<?> list = gson.fromJson(data, new TypeToken<List<UCTodoModel>>() {
                }.getType());
                List<UCTodoModel> todoModels = (List<UCTodoModel>) list;
                if (todoModels.size() == 0) {
                    entityList = new ArrayList<>();
                    FragmentHome.toDoModule = entityList;
                } else {
                    entityList = FragmentHome.toDoModule;
                    entityList.clear();
                    for (UCTodoModel todoModel : todoModels) {
                        MessageModel messageModel = new MessageModel();
                        messageModel.biz_entity_id_mdm = todoModel.businessId;
                        messageModel.goto_url = todoModel.appUrl;
                        messageModel.urgent_type = todoModel.priority;
                        messageModel.is_read = todoModel.status;
                        messageModel.todo_type = 1;
                        messageModel.title = todoModel.getModuleName();
                        messageModel.msg_time = todoModel.createTime;
                        messageModel.isAppOpen = todoModel.isAppOpen;
                        messageModel.sender_person_id_mdm = todoModel.promoter;
                        messageModel.isUrge = todoModel.isUrge;
                        messageModel.isEmergency = todoModel.isEmergency;
                        entityList.add(messageModel);
                    }
                }
            } else {
                OALogUtil.w(TAG, "UC消息失败：list = null");
                entityList = new ArrayList<>();
                FragmentHome.toDoModule = entityList;
            }
            FragmentHome.todo_count = jsonObject.getInt("totalCount");

        } catch (Exception e) {
            e.printStackTrace();
            OALogUtil.w(TAG, "UC消息解析失败：" + resulte);

        }
    }
}
