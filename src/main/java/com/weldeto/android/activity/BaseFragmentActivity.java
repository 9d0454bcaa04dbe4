/*
 * Base activity that the app's screens extend to share locale setup, login-session handling,
 * dialogs, preferences and network callbacks. onCreate applies the saved language, registers the
 * activity with the application's list and creates an HttpManager that reports each request
 * started here back to onNext and onError of this same object. Session state is shared by all
 * activities through statics (Constants.loginInfo, GlobalPamas) and through the "HY_SP"
 * preferences, where relogin sets the "sp_is_login_out" flag that onResume checks. Wait dialogs
 * are held in one field, so each new one closes the previous one if it is still showing. The
 * meeting, call and permission helpers hand their work to the BizVideoClient wrapper, the phone
 * dialer, and AndPermission with EventBus.
 */
package com.weldeto.android.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.R;
import com.weldeto.android.api.CheckTokenApi;
import com.weldeto.android.api.LoginLogoutApi;
import com.weldeto.android.api.SettingsTabLogApi;
import com.weldeto.android.api.ZoomMeetingGetMeetingIdApi;
import com.weldeto.android.apiService.UrlConstants;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.dbDao.LoginDao;
import com.weldeto.android.event.PermissionEventDeniedEvent;
import com.weldeto.android.event.PermissionEventGrantedEvent;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.BadgeUtils;
import com.weldeto.android.utility.Constants;
import com.weldeto.android.utility.Downloader;
import com.weldeto.android.utility.Log;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.view.CustomAlertDialog;
import com.weldeto.android.view.CustomAlertDialog.DialogButtonClickListener;
import com.zenmera.lib.util.LoginUtilKt;
import com.zenmera.lib.util.bizutil.BizVideoClient;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseFragmentActivity extends RxAppCompatActivity implements HttpOnNextListener {

    /**
     * Fixed to this class name, so subclasses that use it log under the same tag.
     */
    public final String TAG = "BaseFragmentActivity";
    /**
     * Application singleton, set in onCreate, used to register, remove and finish activities as a
     * group.
     */
    public WeldeToMOAApplication app;
    /**
     * The wait dialog this activity currently owns; each showWaitDialog call replaces it and
     * dismissDialog closes it.
     */
    public CustomAlertDialog waitDialog;
    /**
     * When true, onResume finishes the activity once the "sp_is_login_out" flag is set; subclasses
     * that must stay open after logout set it false.
     */
    protected boolean isNeedLogin = true;
    protected LinearLayout btn_back;
    private TextView tv_title;
    public TextView tv_left;
    public TextView tv_right;
    /**
     * Created in onCreate with this activity as both context and listener, so each request made
     * through it is answered in onNext or onError; it is null before onCreate.
     */
    private HttpManager manager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLanguage();
        app = WeldeToMOAApplication.applicationContext;
        // Registering here lets finish remove the activity and lets finishAllActivity close it
        // together with the others.
        app.addActivity(this);
        manager = new HttpManager(this,this);

        // 恢复用户信息
        if (savedInstanceState != null) {
            // Restores the login info that onSaveInstanceState stored, because the static
            // Constants.loginInfo starts empty again when the process is recreated.
            Constants.loginInfo = (LoginInfo) savedInstanceState.get("loginInfo");
        }
        // These global texts are read after setLanguage has updated the configuration, so they
        // come in the chosen language.
        GlobalPamas.HTTP_ERROR_NETWORK = getString(R.string.text_ERROR_NETWORK);
        GlobalPamas.HTTP_ERROR_SERVER_RETURN = getString(R.string.text_ERROR_SERVER_RETURN);
    }

    /**
     * 获取会议号
     *
     * @param url
     */
    public void getMeetingID(String url) {
        // The answer or failure comes back through onNext or onError, matched by the API's method
        // name.
        manager.doHttpDeal(new ZoomMeetingGetMeetingIdApi(url));
    }

    /**
     * Handles a meeting link. "action=start" with "id", "uid" and "token" starts a meeting as
     * host, and any other action joins meeting "id"; for example "?action=join&id=88" calls
     * joinMeeting("88", name, "", ""). The display name is the current user's all_name from the
     * contact table, so Constants.loginInfo must be set, and a link without "action" throws on the
     * equals call.
     */
    public void zoomMeeting(Uri uri) {
        String action = uri.getQueryParameter("action");
        String id = uri.getQueryParameter("id");
        ContactDao dao = new ContactDao(getApplicationContext());
        String all_name = dao.queryUserIdData(Constants.loginInfo.userID).all_name;
        Log.log(TAG, "ZOOM会议" + "action=" + action + ",id=" + id + ",userName=" + all_name);
        if (action.equals("start")) {
            String uid = uri.getQueryParameter("uid");
            String token = uri.getQueryParameter("token");
            startMeeting(uid, token, id, all_name, "");
        } else {
            joinMeeting(id, all_name, "", "");
        }
    }

    /** The meeting wrapper starts or joins the meeting once the licence authorised it; else the user is told. */
    public void startMeeting(String uid, String token, String id, String userName, String pw) {
        if (BizVideoClient.INSTANCE.authorised(this)) {
            BizVideoClient.bizVideoService.startMeeting(uid, userName, token, id, String.valueOf(Constants.loginInfo.userID), token);
        }
    }

    public void joinMeeting(String id, String userName, String pw, String meetingToken) {
        if (BizVideoClient.INSTANCE.authorised(this)) {
            BizVideoClient.bizVideoService.joinMeeting(userName, id, pw, id, String.valueOf(Constants.loginInfo.userID));
        }
    }

    // 初始化语言
    @SuppressWarnings("deprecation")
    private void setLanguage() {
        Configuration conf = getResources().getConfiguration();

        // Stored choice: 0 follows the system, 1 is Chinese (also the default when nothing is
        // saved), and 2 is English. GlobalPamas.language records the result as 0 for Chinese and 1
        // for English; any other stored value leaves both the locale and GlobalPamas.language
        // unchanged.
        int Language = getSaveIntData("Language", 1);
        switch (Language) {
            case 0:// 跟随系统
                String language = getResources().getConfiguration().locale.getLanguage();
                // The system language counts as English when its code contains "en", such as "en".
                // Everything else is recorded as Chinese (0), while the locale stays the system
                // default.
                if (language.contains("en")) {
                    GlobalPamas.language = 1;
                } else {
                    GlobalPamas.language = 0;
                }
                conf.locale = Locale.getDefault();
                break;
            case 1:// 中文
                GlobalPamas.language = 0;
                conf.locale = Locale.CHINA;
                break;
            case 2:// 英文
                GlobalPamas.language = 1;
                conf.locale = Locale.ENGLISH;
                break;

            default:
                break;
        }
        // Applies the locale to the base context's resources; onCreate calls this before loading
        // any string so that those strings use the new locale.
        getBaseContext().getResources().updateConfiguration(conf, null);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so that onCreate can restore Constants.loginInfo; LoginInfo is Serializable, as
        // putSerializable requires.
        outState.putSerializable("loginInfo", Constants.loginInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        // Each finish path in this class, including the header back button and the finish dialogs,
        // passes through here and takes the activity out of the application's list.
        super.finish();
        app.removeActivity(this);
    }

    /**
     * 设置头标题
     *
     * @param title
     */
    public void setHeadTitle(String title) {
        // The header views are looked up by id on each call, so the content view must already
        // contain the shared header layout, or findViewById returns null and setText throws.
        tv_title = (TextView) findViewById(R.id.head_tv_title);
        tv_title.setText(title);
    }

    /**
     * 设置头返回按钮
     */
    public void setHeadBackBtn() {
        // Tapping the back area calls finish, which also removes the activity from the
        // application's list.
        btn_back = (LinearLayout) findViewById(R.id.head_bt_back);
        btn_back.setVisibility(View.VISIBLE);
        btn_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 设置头左边(代替返回按钮)
     *
     * @param left 按钮显示的字符
     */
    public void setHeadLeft(String left) {
        // Hides the back area and shows the left text in its place; no click handler is set here.
        btn_back = (LinearLayout) findViewById(R.id.head_bt_back);
        btn_back.setVisibility(View.GONE);
        tv_left = (TextView) findViewById(R.id.head_tv_left);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText(left);
    }

    /**
     * 设置头右边文字按钮
     *
     * @param right 按钮显示的字符
     */
    public void setHeadRightText(String right) {
        // Only the text and visibility are set; callers attach their own listener to tv_right.
        tv_right = (TextView) findViewById(R.id.head_tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(right);
    }

    /**
     * Entry point for click listeners. A repeat tap on the same view within 500 ms is dropped, and
     * other taps go to onClick(int), which subclasses override by view id.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (isDoubleClick(id))
            return;

        onClick(id);
    }

    /**
     * Empty hook; subclasses switch on the id.
     */
    protected void onClick(int id) {
    }

    /* 避免两次快速点击执行重复事件 */
    private int preClickViewId;
    /**
     * The id and time of the last accepted click; rejected clicks leave both unchanged.
     */
    private long preClickTime = 0;

    protected final boolean isDoubleClick(int id) {
        long curClickTime = System.currentTimeMillis();
        // Example: view A at t=1000 ms is accepted. A again at 1400 is rejected (400 < 500)
        // without moving the timestamp, so A at 1600 is accepted (600 ms after 1000). View B at
        // 1400 is accepted because the id differs.
        if (preClickViewId == id && (curClickTime - preClickTime) < 500L) {
            return true;
        }
        preClickTime = curClickTime;
        preClickViewId = id;
        return false;
    }

    @SuppressLint("ApplySharedPref")
    @Override
    protected void onResume() {

        // After relogin sets "sp_is_login_out", activities that need login finish on resume; the
        // rest of onResume still runs for them.
        if (isNeedLogin) {
            if (getSaveBooleanData("sp_is_login_out", false)) {
                finish();
            }
        }

        // Clears this app's Mi push notifications and resets "badge_num" in the same "HY_SP" file
        // that getSP uses (mode 0 is MODE_PRIVATE); commit writes synchronously.
        MiPushClient.clearNotification(WeldeToMOAApplication.getAppContext());
        WeldeToMOAApplication.getAppContext().getSharedPreferences("HY_SP", 0).edit().putInt("badge_num", 0).commit();
        super.onResume();
        // Starts the Umeng analytics session, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // getCurrentFocus returns null when no view has focus; the catch then swallows the
            // NullPointerException and nothing is hidden.
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * 拨打电话
     *
     * @param tel
     */
    public void phoneCall(String tel) {
        // Only the text after the last '/' is kept, less a page's "tel:" scheme, and dashes are removed from it.
        // For example, "010-1234/138-0000-1111" becomes "13800001111", "tel:010-8888" "0108888". A null tel throws here.
        tel = tel.substring(tel.lastIndexOf("/") + 1).replaceFirst("^tel:", "").replace("-", "");
        final String final_tel = tel;
        // The confirmation text shows the cleaned number. Only neutralButtonClick places the call,
        // through gotoCALL with that cleaned value; the other callbacks do nothing.
        this.showAlertDialog(false, null,
                getApplicationContext().getString(R.string.text_boda) + ":" + tel, new String[]{
                        getApplicationContext().getString(R.string.text_cancel),
                        getApplicationContext().getString(R.string.text_ok),},
                new DialogButtonClickListener() {
                    @Override
                    public void positiveButtonClick() {

                    }

                    @Override
                    public void negativeButtonClick() {
                    }

                    @Override
                    public void neutralButtonClick() {
                        gotoCALL(final_tel);
                    }
                });
    }

    /**
     * 提示框
     *
     * @param title   标题
     * @param message 信息
     */
    public final void showConfirmDialog(String title, String message) {
        // Offers a single OK button whose callbacks are all empty, so the dialog only informs the
        // user.
        this.showAlertDialog(false, title, message, new String[]{getString(R.string.text_ok),},
                new DialogButtonClickListener() {
                    @Override
                    public void positiveButtonClick() {
                    }

                    @Override
                    public void negativeButtonClick() {
                    }

                    @Override
                    public void neutralButtonClick() {
                    }
                });
    }

    /**
     * 跨月
     *
     * @param s
     * @param s1
     * @return
     */
    public boolean cpmpare(String s, String s1) {
        // Parses characters 6 and 7 of each string as an integer and returns true when the two
        // differ. For example "abcdef07" and "abcdef08" give 7 and 8, so the result is true. A
        // string shorter than 8 throws StringIndexOutOfBoundsException, and non-digits there throw
        // NumberFormatException.
        String s2 = s.substring(6, 8);
        String s3 = s1.substring(6, 8);
        int year2 = Integer.parseInt(s2);
        int year3 = Integer.parseInt(s3);
        if (year2 != year3) {
            return true;
        } else
            return false;

    }

    /**
     * 处理API返回的错误信息
     *
     * @param title
     * @param res
     */
    public void dealErrorMsg(String title, RequestBaseResult res, boolean finishAfterShow) {
        // res.error picks the handling: 2 and 6 only show a toast, the five codes below end the
        // session, and everything else goes to a dialog. res must not be null.
        switch (res.error) {
            case 2:
            case 6:
                Toast.makeText(this, res.msg, Toast.LENGTH_SHORT).show();
                break;
            case 100000:
            case 100001:
            case 100005:
            case 100008:
            case 100013:
                // For these codes, removes the JPush alias (sequence 1) and clears the launcher
                // badge before asking the user to log in again.
                JPushInterface.deleteAlias(BaseFragmentActivity.this, 1);
                // 清空角标未读数
                BadgeUtils badgeUtils = new BadgeUtils(BaseFragmentActivity.this);
                badgeUtils.clearBadgeCount();
                GlobalPamas.COMPANY.equals("1");
                try {
                    // Only the positive callback calls relogin. An exception while building or
                    // showing the dialog is printed, and the switch ends normally.
                    showAlertDialog(false, getString(R.string.text_tishi), res.msg, new String[]{
                            getString(R.string.text_ok)}, new DialogButtonClickListener() {
                        @Override
                        public void positiveButtonClick() {
                            relogin();
                        }

                        @Override
                        public void negativeButtonClick() {

                        }

                        @Override
                        public void neutralButtonClick() {

                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                // 服务器错误显示统一提示文本
                if (res.httpCode == 500) {
                    res.msg = getApplicationContext().getString(R.string.text_httpCode_500);
                }
                // With finishAfterShow, the dialog closes the activity on OK; otherwise the title
                // and message are shown in a plain dialog.
                if (!TextUtils.isEmpty(title)) {
                    String msg = res.msg;
                    if (finishAfterShow) {
                        showConfirmFinishDialog(msg);
                    } else {
                        showConfirmDialog(title, msg);
                    }
                } else {
                    String msg = res.msg;
                    if (finishAfterShow) {
                        showConfirmFinishDialog(msg);
                    } else {
                        showConfirmDialog(title, msg);
                    }
                }
                break;
        }
    }

    /**
     * 重新登录
     */
    public void relogin() {
        // Tells the server to log out through manager and the meeting library through LoginUtilKt;
        // neither result is waited for before the local state is cleared.
        manager.doHttpDeal(new LoginLogoutApi());
        //退出登录
        LoginUtilKt.logout().subscribe();
        // 清空部门信息
        GlobalPamas.deptID = 0;
        GlobalPamas.changeId = 0;
        GlobalPamas.click_position = -1;
        GlobalPamas.scroll_right_position = 0;
        GlobalPamas.scroll_position = 0;
        // The flag makes each activity with isNeedLogin finish on its next onResume;
        // clearLoginInfo then blanks the current user's stored tokens.
        saveData("sp_is_login_out", true);
        clearLoginInfo(new LoginDao(this).getCurrentUser());
        // LoginActivity is requested before finishAllActivity closes the registered activities,
        // this one included.
        startActivity(new Intent(this, LoginActivity.class));
        app.finishAllActivity();
    }

    /**
     * 清空登录信息
     *
     * @param mLoginInfo
     */
    private void clearLoginInfo(LoginInfo mLoginInfo) {
        // Nothing changes when no current user is stored. Otherwise the record keeps its other
        // fields but loses its tokens, cookies and current-user mark, is written back through
        // LoginDao and becomes Constants.loginInfo, so later reads see a logged-out user rather
        // than null.
        if (mLoginInfo != null) {
            mLoginInfo.isCurrentUser = 0;
            mLoginInfo.token = "";
            mLoginInfo.tokenExpire = "";
            mLoginInfo.cookie = "";
            mLoginInfo.cookieExpire = "";
            new LoginDao(this).update(mLoginInfo);
            Constants.loginInfo = mLoginInfo;
        }
    }

    /**
     * 列表提示框
     *
     * @param title    标题
     * @param items    信息
     * @param listener 点击监听
     */
    protected final void showListDialog(String title, String[] items, DialogInterface.OnClickListener listener) {
        // Uses the platform AlertDialog rather than CustomAlertDialog; the listener receives the
        // tapped item's index.
        new AlertDialog.Builder(this).setTitle(title).setItems(items, listener).create().show();
    }

    /**
     * 显示等待滚动条（默认标题:正在加载...）
     */
    public final CustomAlertDialog showWaitDialog() {
        return showWaitDialog(getString(R.string.text_msg_loading));
    }

    /**
     * 显示等待滚动条（默认标题:正在加载...）
     */
    public final CustomAlertDialog showWaitDialog(final DialogInterface.OnClickListener listener) {
        return showWaitDialog(getString(R.string.text_msg_loading), listener);
    }

    /**
     * 显示等待滚动条
     *
     * @param message 滚动条显示的信息
     */
    public final CustomAlertDialog showWaitDialog(final String message) {
        // Each call closes the previous wait dialog and replaces waitDialog.
        // The dialog is not shown while the activity is finishing.
        dismissDialog();
        waitDialog = this.createAlertDialog(true, "", message, null, null).createDialog();
        if (!isFinishing() && !waitDialog.isShowing())
            waitDialog.show();
        return waitDialog;
    }

    /**
     * 显示等待滚动条
     *
     * @param message 滚动条显示的信息
     */
    public final CustomAlertDialog showWaitDialog(final String message, final DialogInterface.OnClickListener listener) {
        dismissDialog();
        // positiveButtonClick passes waitDialog and which=0 to the listener; with a null listener
        // it does nothing.
        waitDialog = createAlertDialog(true, "", message, new String[]{getString(R.string.text_cancel)},
                new DialogButtonClickListener() {
                    @Override
                    public void positiveButtonClick() {
                        if (listener != null) {
                            listener.onClick(waitDialog, 0);
                        }
                    }

                    @Override
                    public void negativeButtonClick() {

                    }

                    @Override
                    public void neutralButtonClick() {

                    }
                }).createDialog();

        if (!isFinishing() && !waitDialog.isShowing())
            waitDialog.show();
        return waitDialog;
    }

    /**
     * 显示等待滚动条
     */
    protected final CustomAlertDialog showWaitDialog(final boolean cancelable, final String message,
                                                     final DialogInterface.OnClickListener listener) {
        dismissDialog();
        // cancelable is passed to createAlertDialog, which uses it as the loading flag; the dialog
        // itself is never cancelable, because createAlertDialog always calls setCancelable(false).
        waitDialog = createAlertDialog(cancelable, "", message, new String[]{getString(R.string.text_cancel)},
                new DialogButtonClickListener() {
                    @Override
                    public void positiveButtonClick() {
                        if (listener != null) {
                            listener.onClick(waitDialog, 0);
                        }
                    }

                    @Override
                    public void negativeButtonClick() {
                    }

                    @Override
                    public void neutralButtonClick() {
                    }
                }).createDialog();

        if (!isFinishing() && !waitDialog.isShowing())
            waitDialog.show();
        return waitDialog;
    }

    /**
     * 关闭等待滚动条
     */
    public final void dismissDialog() {
        // Does nothing when no dialog is showing or the activity is finishing; waitDialog keeps
        // its reference either way.
        if (waitDialog != null && waitDialog.isShowing() && !isFinishing()) {
            waitDialog.dismiss();
        }
    }

    /**
     * 提示框
     *
     * @param message 信息
     */
    public final void showConfirmDialog(String message) {
        this.showAlertDialog(false, null, message, new String[]{getString(R.string.text_ok),},
                new DialogButtonClickListener() {
                    @Override
                    public void positiveButtonClick() {
                    }

                    @Override
                    public void negativeButtonClick() {
                    }

                    @Override
                    public void neutralButtonClick() {
                    }
                });
    }

    /**
     * 提示框 获取电话
     *
     * @param message 信息
     */
    public final void showConfirmCallDialog(final String message) {
        // Unlike phoneCall, the message is dialled as given, without stripping anything before a
        // '/', a "tel:" prefix or dashes; neutralButtonClick places the call.
        this.showAlertDialog(false, null, getApplicationContext().getString(R.string.text_boda) + ":" + message,
                new String[]{getString(R.string.text_cancel), getString(R.string.text_ok),}, new DialogButtonClickListener() {
                    @Override
                    public void positiveButtonClick() {
                    }

                    @Override
                    public void negativeButtonClick() {
                    }

                    @Override
                    public void neutralButtonClick() {
                        gotoCALL(message);
                    }
                });
    }

    /**
     * 直接拨打电话
     *
     * @param number
     */
    @SuppressLint("MissingPermission")
    public void gotoCALL(String number) {
        // ACTION_CALL dials at once without the dialer's confirmation and needs the CALL_PHONE
        // permission. No check is made here, so callers must hold the permission, or startActivity
        // throws SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + number);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * 提示框，点击确定关闭Activity
     *
     * @param message 信息
     */
    protected final void showConfirmFinishDialog(String message) {
        // OK finishes the activity through positiveButtonClick, so the user reads the message
        // before the screen closes.
        this.showAlertDialog(false, null, message, new String[]{getString(R.string.text_ok),},
                new DialogButtonClickListener() {
                    @Override
                    public void positiveButtonClick() {
                        finish();
                    }

                    @Override
                    public void negativeButtonClick() {
                    }

                    @Override
                    public void neutralButtonClick() {
                    }
                });
    }

    /**
     * 退出提示框
     */
    protected final void showExitDialog() {
        // The message is the quit text followed by the app name in angle brackets.
        this.showAlertDialog(false, null, getString(R.string.text_is_quit) + "<" + getString(R.string.app_name2)
                        + ">？",
                new String[]{getString(R.string.text_cancel), getString(R.string.text_ok),},
                new DialogButtonClickListener() {
                    @Override
                    public void positiveButtonClick() {
                    }

                    @Override
                    public void negativeButtonClick() {
                    }

                    @Override
                    public void neutralButtonClick() {
                        // 清空部门信息
                        GlobalPamas.deptID = 0;
                        GlobalPamas.changeId = 0;
                        GlobalPamas.click_position = -1;
                        GlobalPamas.scroll_right_position = 0;

                        GlobalPamas.names = null;
                        GlobalPamas.ids = null;
                        GlobalPamas.userNames = null;

                        GlobalPamas.names = new ArrayList<String>();
                        GlobalPamas.userNames = new ArrayList<String>();
                        GlobalPamas.ids = new ArrayList<Integer>();
                        GlobalPamas.COMPANY.equals("1");
                        app.finishAllActivity();
                    }
                });
    }

    /**
     * 封装提示框
     *
     * @param cancelable
     * @param message
     * @param buttons
     * @param listener
     */
    public final void showAlertDialog(boolean cancelable, String title, String message, String[] buttons,
                                      DialogButtonClickListener listener) {
        // Built and shown at once; unlike the wait dialogs, there is no isFinishing check.
        CustomAlertDialog dialog = createAlertDialog(cancelable, title, message, buttons, listener).createDialog();
        dialog.show();
    }

    private final CustomAlertDialog.Builder createAlertDialog(boolean cancelable, String title, String message,
                                                              String[] buttons, DialogButtonClickListener listener) {
        // Shared builder for each CustomAlertDialog in this class: the boolean becomes the loading
        // flag, setCancelable is always false, and the buttons are added together with their
        // listener.
        CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setIsLoading(cancelable);
        builder.setCancelable(false);
        builder.addButton(buttons, listener);
        return builder;
    }

    /**
     * 获取默认SharedPreferences
     *
     * @return
     */
    public final SharedPreferences getSP() {
        // The helpers below read and write this one private file, the same "HY_SP" file that
        // onResume updates for the badge, so keys are shared across the app.
        return getSharedPreferences("HY_SP", Context.MODE_PRIVATE);
    }

    /**
     * 保存String类型数据
     *
     * @param key
     * @param value
     */
    public final void saveData(String key, String value) {
        // Each saveData variant uses commit, which writes synchronously. A value saved here is
        // therefore stored before the caller's next line, as when relogin saves the logout flag
        // and then starts LoginActivity.
        getSP().edit().putString(key, value).commit();
    }

    /**
     * 保存Int类型数据
     *
     * @param key
     * @param value
     */
    public final void saveData(String key, int value) {
        getSP().edit().putInt(key, value).commit();
    }

    /**
     * 保存boolean类型数据
     *
     * @param key
     * @param value
     */
    public final void saveData(String key, boolean value) {
        getSP().edit().putBoolean(key, value).commit();
    }

    /**
     * 保存float类型数据
     *
     * @param key
     * @param value
     */
    public final void saveData(String key, float value) {
        getSP().edit().putFloat(key, value).commit();
    }

    /**
     * 保存Long类型数据
     *
     * @param key
     * @param value
     */
    public final void saveData(String key, long value) {
        getSP().edit().putLong(key, value).commit();
    }

    /**
     * 取String类型数据
     *
     * @param key
     */
    public final String getSaveStringData(String key, String defValue) {
        // Each getter returns defValue when the key is missing; reading a key that was stored with
        // another type makes SharedPreferences throw ClassCastException.
        return getSP().getString(key, defValue);
    }

    /**
     * 取Int类型数据
     *
     * @param key
     */
    public final int getSaveIntData(String key, int defValue) {
        return getSP().getInt(key, defValue);
    }

    /**
     * 取boolean类型数据
     *
     * @param key
     */
    public final boolean getSaveBooleanData(String key, boolean defValue) {
        return getSP().getBoolean(key, defValue);
    }

    /**
     * 取float类型数据
     *
     * @param key
     * @param defValue
     * @return
     */
    public final float getSaveFloatData(String key, float defValue) {
        return getSP().getFloat(key, defValue);
    }

    /**
     * 取long类型数据
     *
     * @param key
     * @param defValue
     * @return
     */
    public final long getSaveLongData(String key, long defValue) {
        return getSP().getLong(key, defValue);
    }

    public void quitActivity(Context context) {
        // Starts LoginActivity from the given context and finishes only this activity; other
        // activities and the login data stay as they are.
        startActivity(new Intent(context, LoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 向服务器请求所有人
     *
     * @param handler
     * @param mAllZipName
     */
    public void downloaderAllzip(final Handler handler, final String mAllZipName) {
        // Runs off the main thread. Downloader reports to the handler with the codes 0 to 3, and
        // any exception here is sent as an empty message with what=3.
        new Thread() {
            public void run() {
                try {
                    Downloader d = new Downloader();
                    d.setHandler(handler, 0, 1, 2, 3);
                    String zipUrl = UrlConstants.ALLDOWNLOAD_URL;
                    // The target file is the zip directory constant plus the given name, fetched
                    // from ALLDOWNLOAD_URL.
                    String path = Constants.PATH_ALLZIP_DIR + mAllZipName;
                    d.download(path, zipUrl);
                } catch (Exception e) {
                    handler.sendEmptyMessage(3);
                }
            }
        }.start();
    }

    @Override
    public void onNext(String result, String method) {
        // Ignores replies that arrive while manager is null.
        if (manager == null) {
            return;
        }

        switch (method) {
            // The "data" field holds JSON as a string, so it is parsed a second time; for example,
            // {"data":"{\"confno\":\"123\"}"} joins meeting "123" under the current user's
            // all_name.
            case "1.0/meeting/urlAnalysis":
                try {
                    JSONObject object = new JSONObject(result);
                    String data = object.getString("data");
                    JSONObject jsonObject = new JSONObject(data);
                    String id = jsonObject.getString("confno");
                    ContactDao dao = new ContactDao(getApplicationContext());
                    joinMeeting(id, dao.queryUserIdData(Constants.loginInfo.userID).all_name, "", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The activity finishes after this reply whether or not parsing succeeded; other
                // method names are ignored here.
                finish();
                break;
        }
    }

    @Override
    public void onError(ApiException e, String method) {
        // The wait dialog is closed before the null check, so it is dismissed on each failure.
        dismissDialog();
        if (manager == null) {
            return;
        }

        // Converts the exception into the result shape that dealErrorMsg uses; each failure is
        // logged with its method name.
        RequestBaseResult res = ResponseManager.getErrorResult(e);

        OALogUtil.w(TAG, "onError:" + method + ":" + res.toString());

        switch (method) {
            case "check/token":
                // A failed token check goes through dealErrorMsg, where the session codes lead to
                // relogin; failures of other unlisted methods are only logged.
                dealErrorMsg(getString(R.string.text_tishi), res, false);
                break;
            case "1.0/meeting/urlAnalysis":
                showConfirmFinishDialog(res.msg);
                break;
        }
    }

    /**
     * 权限管理
     */
    private Rationale mRationale = new Rationale() {
        @Override
        public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
            // Continues the request at once without showing an explanation; only checkPermission
            // uses this rationale.
            executor.execute();
        }
    };

    public void checkToken() {
        // A failure comes back to onError under "check/token".
        manager.doHttpDeal(new CheckTokenApi());
    }

    public void tabLog(String id) {
        // The reply reaches onNext, which acts only on "1.0/meeting/urlAnalysis".
        manager.doHttpDeal(new SettingsTabLogApi(id));
    }

    public void checkPermission(Activity activity, String permission, final int requestCode) {
        // Results are posted on the default EventBus as granted or denied events that carry
        // requestCode, so subscribers tell requests apart by that code.
        AndPermission.with(activity).permission(permission).rationale(mRationale).onGranted(new com.yanzhenjie.permission.Action() {
            @Override
            public void onAction(List<String> permissions) {
                EventBus.getDefault().post(new PermissionEventGrantedEvent(requestCode));
            }
        }).onDenied(new com.yanzhenjie.permission.Action() {
            @Override
            public void onAction(List<String> permissions) {
                EventBus.getDefault().post(new PermissionEventDeniedEvent(requestCode));
            }
        }).start();
    }

    public void checkPermissions(Activity activity, String[] permission, final int requestCode) {
        // Same as checkPermission, but for several permissions at once and without mRationale.
        AndPermission.with(activity).permission(permission).onGranted(new com.yanzhenjie.permission.Action() {
            @Override
            public void onAction(List<String> permissions) {
                EventBus.getDefault().post(new PermissionEventGrantedEvent(requestCode));
            }
        }).onDenied(new com.yanzhenjie.permission.Action() {
            @Override
            public void onAction(List<String> permissions) {
                EventBus.getDefault().post(new PermissionEventDeniedEvent(requestCode));
            }
        }).start();
    }
}
