/*
 * Base screen that other activities extend, bundling shared setup, dialogs, header widgets,
 * preference access, logout handling and permission requests. onCreate applies the stored language
 * and builds the HttpManager, whose results come back through this class's onNext and onError. It
 * also registers the screen with the application and restores the static login info that
 * onSaveInstanceState saved. The static BaseConstants.loginInfo and the "HY_SP" preferences file
 * are the shared state: relogin clears the user's tokens, sets the "sp_is_login_out" flag that
 * onResume checks, and opens LoginActivity. Most dialog helpers go through createAlertDialog and
 * keep the latest dialog in waitDialog, which dismissDialog closes.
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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.R;
import com.weldeto.android.api.LoginLogoutApi;
import com.weldeto.android.api.SettingsTabLogApi;
import com.weldeto.android.apiService.UrlConstants;
import com.weldeto.android.app.BaseGlobalPamas;
import com.weldeto.android.app.GlobalPamas;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.ContactDao;
import com.weldeto.android.dbDao.LoginDao;
import com.weldeto.android.event.PermissionEventDeniedEvent;
import com.weldeto.android.event.PermissionEventGrantedEvent;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.BadgeUtils;
import com.weldeto.android.utility.BaseConstants;
import com.weldeto.android.utility.Downloader;
import com.weldeto.android.utility.Log;
import com.weldeto.android.view.CustomAlertDialog;
import com.zenmera.lib.util.LoginUtilKt;
import com.zenmera.lib.util.bizutil.BizVideoClient;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class BaseActivity extends RxAppCompatActivity implements HttpOnNextListener {

    public final String TAG = "BaseActivity";
    public WeldeToMOAApplication app;
    public TextView tv_title, tv_right;
    private TextView tv_left;
    public LinearLayout btn_back;
    private ImageView btn_right;
    /**
     * Id of the last click that passed isDoubleClick; paired with preClickTime, which holds that
     * click's time in milliseconds.
     */
    private int preClickViewId;
    private long preClickTime = 0;
    /**
     * While true, onResume finishes this screen once the "sp_is_login_out" flag is set; a subclass
     * sets it false to stay open after logout.
     */
    protected boolean isNeedLogin = true;
    private Downloader loader;
    /**
     * Created in onCreate with this activity as both context and listener, so every request sent
     * through it (tabLog, userQuit) reports to this class's onNext and onError.
     */
    private HttpManager manager;

    /**
     * Holds the dialog most recently built by the wait, confirm and alert helpers; each helper
     * overwrites it, so dismissDialog can only close the newest one.
     */
    public CustomAlertDialog waitDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The download directory is made on every start so that downloaderAllzip can write into
        // it; mkdirs does nothing if it already exists.
        File allzip_dir = new File(BaseConstants.PATH_ALLZIP_DIR);
        allzip_dir.mkdirs();
        // The locale must be applied before any resource strings are read, including the two error
        // texts set at the end of this method, so they come out in the chosen language.
        setLanguage();
        manager = new HttpManager(this, this);
        app = WeldeToMOAApplication.applicationContext;
        // Registers this screen with the application so that finishAllActivity can close it;
        // finish removes it again.
        app.addActivity(this);
        // After the process is recreated the static login info may be empty, so it is reloaded
        // from the copy that onSaveInstanceState stored under "loginInfo".
        if (savedInstanceState != null) {
            BaseConstants.loginInfo = (LoginInfo) savedInstanceState.get("loginInfo");
        }
        // These global error texts are replaced on every screen creation, so they follow the
        // language chosen in setLanguage.
        BaseGlobalPamas.HTTP_ERROR_NETWORK = getString(R.string.text_ERROR_NETWORK);
        BaseGlobalPamas.HTTP_ERROR_SERVER_RETURN = getString(R.string.text_ERROR_SERVER_RETURN);
    }
    //zoom会议处理 uri
    public void zoomMeeting(Uri uri){
        // A link with action "start" starts a meeting and also needs the "uid" and "token"
        // parameters; any other action joins meeting "id" with an empty password.
        String action=uri.getQueryParameter("action");
        String id=uri.getQueryParameter("id");
        //当前用户名
        ContactDao conD = new ContactDao(getApplicationContext());
        // The display name comes from the local contact record of the logged-in user, so
        // BaseConstants.loginInfo must already be set.
        String userName=conD.queryUserIdData(BaseConstants.loginInfo.userID).all_name;
        Log.log(TAG,"ZOOM会议action="+action+",id="+id+",userName="+userName);
        if(!action.equals("start")){
            joinMeeting(id,userName,"","");
        }else{
            String uid=uri.getQueryParameter("uid");
            String token=uri.getQueryParameter("token");
            startMeeting(uid,token,id,userName,"");
        }
    };
    /**
     * The meeting wrapper joins or starts the meeting once the licence authorised it; else the user is told.
     */
    public void joinMeeting(String id,String name,String password,String methodName){
        if(BizVideoClient.INSTANCE.authorised(this)){
            // Nothing happens unless authorised returns true; the meeting id is passed twice and
            // the current user id is sent as a string.
            BizVideoClient.bizVideoService.joinMeeting(name,id,password,id,String.valueOf(BaseConstants.loginInfo.userID));
        }
    }
    public void startMeeting(String uid,String token,String id,String name,String methodName){
        if(BizVideoClient.INSTANCE.authorised(this)){
            BizVideoClient.bizVideoService.startMeeting(uid,name,token,id,String.valueOf(BaseConstants.loginInfo.userID),token);
        }
    }

    private void setLanguage() {
        Configuration config = getResources().getConfiguration();
        // Stored "Language" code, defaulting to 1 when unset: 0 follows the system locale, 1
        // forces Chinese, 2 forces English; any other value leaves the configuration and
        // BaseGlobalPamas.language as they were.
        int language = getSaveIntData("Language", 1);
        switch (language){
            case 0:
                // With the system locale, the global flag becomes 1 if the system language code
                // contains "en" and 0 otherwise; for example an "en" system gives 1, a "zh" system
                // gives 0.
                boolean defaultLang = getResources().getConfiguration().locale.getLanguage().contains("en");
                if (defaultLang){
                    BaseGlobalPamas.language=1;
                    config.locale = Locale.getDefault();
                }else{
                    BaseGlobalPamas.language=0;
                    config.locale = Locale.getDefault();
                }
                break;
            case 1:
                BaseGlobalPamas.language=0;
                config.locale = Locale.CHINA;
                break;
            case 2:
                BaseGlobalPamas.language=1;
                config.locale = Locale.ENGLISH;
                break;
        }
        // Writing the changed configuration into the base context's resources makes later
        // getString calls in this screen use the new locale.
        getBaseContext().getResources().updateConfiguration(config, null);
    }

    /*---------------------------------------http接口请求回调-----------------------------------------*/
    @Override
    public void onNext(String resulte, String method) {

    }

    @Override
    public void onError(ApiException e, String method) {

    }
    /*--------------------------------------------------END-------------------------------------------------------*/

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // LoginInfo is stored with putSerializable, so it must stay Serializable for onCreate to
        // read it back.
        outState.putSerializable("loginInfo", BaseConstants.loginInfo);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void finish() {
        // The screen leaves the application's list only after it is finished, so finishAllActivity
        // no longer reaches it.
        super.finish();
        app.removeActivity(this);
    }

    /**
     * Sends a log request for the clicked tab; its result goes to onNext or onError, which do
     * nothing here.
     */
    public void tabLog(String tab) {
        //记录tab点击日志
        manager.doHttpDeal(new SettingsTabLogApi(tab));
    }

    @SuppressLint("ApplySharedPref")
    @Override
    protected void onResume() {
        // relogin sets "sp_is_login_out", so every screen that resumes afterwards with isNeedLogin
        // true closes itself.
        if (isNeedLogin) {
            if (getSaveBooleanData("sp_is_login_out", false)) {
                finish();
            }
        }
        //清除小米推送通知
        MiPushClient.clearNotification(WeldeToMOAApplication.getAppContext());
        //设置角标为0
        Context applicationContext = WeldeToMOAApplication.getAppContext();
        // Resets the stored badge count through the application context; it is the same "HY_SP"
        // file that getSP opens, and commit writes it before the screen finishes resuming.
        applicationContext.getSharedPreferences("HY_SP", applicationContext.MODE_PRIVATE).edit()
                .putInt("badge_num", 0)
                .commit();
        super.onResume();
        // Starts the analytics session for this screen; onPause ends it.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /***
     * OA审批提交
     * @param msg
     */
    public void oaSubmitSuccess(String msg, final String local_url, int code) {
        Log.log(TAG, "我是判段url包含oasubmitsuccess成功了");
        // Only RESULT_OK gets the path back: OK sets result code 2 with "current" set to local_url
        // and then finishes; any other code sets result 2 with no data and finishes when the
        // dialog is confirmed.
        if (code == Activity.RESULT_OK) {
            showAlertDialog(false, null, getApplicationContext().getString(R.string.text_oa_submitsuccess), new String[]{getApplicationContext().getString(R.string.text_ok)}, new CustomAlertDialog.DialogButtonClickListener() {

                @Override
                public void positiveButtonClick() {
                    //提交成功
                    Intent recv = new Intent();
                    recv.putExtra("current", local_url);
                    setResult(2, recv);
                    finish();
                }

                @Override
                public void negativeButtonClick() {

                }

                @Override
                public void neutralButtonClick() {
                }

            });
        } else {
            setResult(2);
            showConfirmFinishDialog(getApplicationContext().getString(R.string.text_oa_submitsuccess));
        }
    }

    /**
     * 拨号
     * @param telUrl
     */
    public void phoneCall(String telUrl) {
        final String tel = telUrl.substring(telUrl.lastIndexOf("/") + 1).replace("-", "");
        showAlertDialog(false, null, getApplicationContext().getString(R.string.text_boda) + ":" + tel, new String[]{getApplicationContext().getString(R.string.text_cancel), getApplicationContext().getString(R.string.text_ok)}, new CustomAlertDialog.DialogButtonClickListener() {
            @Override
            public void positiveButtonClick() {

            }

            @Override
            public void negativeButtonClick() {
            }

            @Override
            public void neutralButtonClick() {
                // Only the neutral callback places the call; the other two callbacks leave the
                // dialog to close without calling.
                gotoCALL(tel);
            }
        });
    }


    /**
     * 格式化后设置文本框内容
     *
     * @param et
     * @param value
     */
    protected void setEditText(EditText et, String value) {
        // A null or blank value leaves the field untouched; otherwise the trimmed text is set,
        // e.g. " abc " becomes "abc".
        if (value == null) {
            return;
        }
        value = value.trim();
        if ("".equals(value)) {
            return;
        }

        et.setText(value);
        CharSequence text = et.getText();
        // Putting the selection at the text length moves the cursor to the end, so typing
        // continues after the set value.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * 接口回调错误处理
     *
     * @param errorMsg  错误提示信息
     * @param mConfirm  取消或确定是否执行finish()
     */
    protected void dealErrorMsg(String errorMsg, RequestBaseResult errorinfo, boolean mConfirm) {
        String msg;
        // Codes 2 and 6 only show the server message as a toast; the listed session codes force a
        // new login; every other code shows a dialog.
        switch (errorinfo.error) {
            case 2:
            case 6:
                msg = errorinfo.msg;
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                break;
            case 100000://需重新登录
            case 100001:
            case 100005:
            case 100008:
            case 100013:
                //删除极光推送别名
                JPushInterface.deleteAlias(this, 1);
                //清除角标
                new BadgeUtils(this).clearBadgeCount();
                // Any exception raised while building or showing the dialog is caught and printed,
                // so the error handling itself cannot crash the screen.
                try {
                    showAlertDialog(false, getString(R.string.text_tishi), errorinfo.msg, new String[]{getString(R.string.text_ok)}, new CustomAlertDialog.DialogButtonClickListener() {
                        @Override
                        public void positiveButtonClick() {
                            BaseGlobalPamas.COMPANY.equals("1");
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
                // An HTTP 500 replaces the server message with the local text for server errors
                // before the dialog is shown.
                if (errorinfo.httpCode == 500) {
                    errorinfo.msg = getApplicationContext().getString(R.string.text_httpCode_500);
                }
                // Whether or not errorMsg is empty, mConfirm alone decides the dialog: true shows
                // a dialog that finishes the screen on OK, false shows errorMsg as the title over
                // the message.
                if (!TextUtils.isEmpty(errorMsg)) {
                    msg = errorinfo.msg;
                    if (mConfirm) {
                        showConfirmFinishDialog(msg);
                    } else {
                        showConfirmDialog(errorMsg, msg);
                    }
                } else {
                    msg = errorinfo.msg;
                    if (mConfirm) {
                        showConfirmFinishDialog(msg);
                    } else {
                        showConfirmDialog(errorMsg, msg);
                    }
                }
                break;
        }
    }

    /*--------------------------------页面头title设置---------------------------------------------*/
    public void setHeadTitle(String title) {
        // The header views are looked up by id on every call, so the current layout must contain
        // head_tv_title and its sibling header ids, or findViewById returns null.
        tv_title = (TextView) findViewById(R.id.head_tv_title);
        tv_title.setText(title);
    }

    public void setHeadBackBtn() {
        btn_back = (LinearLayout) findViewById(R.id.head_bt_back);
        btn_back.setVisibility(View.VISIBLE);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sets the given result code before finishing so the calling screen receives it in
     * onActivityResult.
     */
    public void setHeadBackBtn(final int result) {
        btn_back = (LinearLayout) findViewById(R.id.head_bt_back);
        btn_back.setVisibility(View.VISIBLE);
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(result);
                finish();
            }

        });
    }

    public void setHeadLeft(String left) {
        tv_left = (TextView) findViewById(R.id.head_tv_left);
        tv_left.setVisibility(View.VISIBLE);
        tv_left.setText(left);
    }

    public void setHeadRightBtn() {
        btn_right = (ImageView) findViewById(R.id.head_bt_right);
        btn_right.setVisibility(View.VISIBLE);
    }

    public void setHeadRightText(String right) {
        tv_right = (TextView) findViewById(R.id.head_tv_right);
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText(right);
    }
    /*------------------------------end------------------------------------------------*/

    /**
     * 对点击事件进行过滤，防止重复点击
     *
     * @param v
     */
    public void onClick(View v) {
        // Clicks are filtered by view id and then passed to onClick(int), which subclasses
        // override.
        int id = v.getId();
        //屏蔽重复点击
        if (isDoubleClick(id)) {
            return;
        }
        onClick(id);
    }

    //重写此方法点击事件直接实现
    protected void onClick(int id) {

    }

    /**
     * Returns true for the same id within 500 ms of the last accepted click; rejected clicks do
     * not update the time, so taps every 300 ms are accepted at 0, 600 and 1200 ms and rejected at
     * 300 and 900 ms.
     */
    protected final boolean isDoubleClick(int v) {
        long curTime = System.currentTimeMillis();
        long timeD = curTime - preClickTime;
        // A different view id is always accepted, however close in time.
        if (preClickViewId == v && timeD < 500L) {
            return true;
        }

        preClickTime = curTime;
        preClickViewId = v;
        return false;
    }

    /**
     * 隐藏软键盘
     */
    protected void hideKeyboard() {

        InputMethodManager imm;
        // Any failure, for example when no view has focus, is caught and printed, so the keyboard
        // stays as it was.
        try {
            imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拨打电话
     */

    @SuppressLint("MissingPermission")
    public void gotoCALL(String number) {
        // ACTION_CALL dials at once without showing the dialer, which needs the CALL_PHONE
        // permission; the lint check for it is suppressed here.
        Intent in = new Intent(Intent.ACTION_CALL);
        in.setData(Uri.parse("tel:" + number));
        startActivity(in);
    }


    /**
     * 发送短信
     *
     * @param number
     */
    protected void gotoSMS(String number) {
        // An "smsto:" uri with ACTION_SENDTO opens a messaging app's compose screen for that
        // number.
        Intent in = new Intent(Intent.ACTION_SENDTO);
        in.setData(Uri.parse("smsto:" + number));
        startActivity(in);
    }

    /**
     * 发送短信
     *
     * @param number
     * @param msg
     */
    protected void gotoSMS(String number, String msg) {
        Intent in = new Intent(Intent.ACTION_SENDTO);
        in.setData(Uri.parse("smsto:" + number));
        // The "sms_body" extra pre-fills the message text.
        in.putExtra("sms_body", msg);
        startActivity(in);
    }

    /**
     * 发送带图片的彩信
     *
     * @param number
     * @param subject
     * @param msg
     * @param fileUri
     */
    protected void gotoMMS(String number, String subject, String msg, Uri fileUri) {

        // ACTION_SEND with an image type lets apps that share images take the picture from
        // EXTRA_STREAM; the address, subject and body extras are only read by messaging apps that
        // support them.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra("address", number);
        intent.putExtra("compose_mode", false);
        intent.putExtra("exit_on_sent", true);
        intent.putExtra("subject", subject);
        intent.putExtra("sms_body", msg);

        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        intent.setType("image/*");
        startActivity(intent);
    }


    protected final void showListDialog(final String title, final String[] titles, final DialogInterface.OnClickListener listener) {
        AlertDialog ad = new AlertDialog.Builder(this).setTitle(title).setItems(titles, listener).create();
        ad.show();
    }

    protected final CustomAlertDialog showWaitDialog() {
        return showWaitDialog(getApplicationContext().getString(R.string.text_loading));
    }

    /*--------------wait dialog无按钮---------------*/
    protected final CustomAlertDialog showWaitDialog(final String message) {
        // Each wait dialog first closes the previous one, so at most one dialog tracked by
        // waitDialog is on screen.
        dismissDialog();
        waitDialog = createAlertDialog(true, "", message, null, null).createDialog();
        // While the screen is finishing, the dialog is still built and returned but not shown.
        if (!isFinishing()) {
            if (!waitDialog.isShowing())
                waitDialog.show();
        }
        return waitDialog;
    }

    /**
     * The same as the one-argument version, except that the caller chooses whether the progress
     * indicator shows.
     */
    protected final CustomAlertDialog showWaitDialog(final Boolean isLoading, final String message) {
        dismissDialog();
        waitDialog = createAlertDialog(isLoading, "", message, null, null).createDialog();
        if (!isFinishing()) {
            if (!waitDialog.isShowing())
                waitDialog.show();
        }
        return waitDialog;
    }


    /*--------------wait dialog有按钮---------------*/
    protected final CustomAlertDialog showWaitDialog(final DialogInterface.OnClickListener listener) {
        return showWaitDialog(getApplicationContext().getString(R.string.text_loading), listener);
    }

    protected final CustomAlertDialog showWaitDialog(final String message, final DialogInterface.OnClickListener listener) {
        dismissDialog();
        waitDialog = createAlertDialog(true, "", message, new String[]{
                getApplicationContext().getString(R.string.text_cancel)
        }, new CustomAlertDialog.DialogButtonClickListener() {
            @Override
            public void positiveButtonClick() {
                if (listener != null) {
                    // The listener gets whatever waitDialog holds at click time, with 0 as the
                    // button index.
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
        if (!isFinishing()) {
            if (!waitDialog.isShowing())
                waitDialog.show();
        }
        return waitDialog;
    }

    /**
     * 关闭等待对话框
     */
    protected final void dismissDialog() {
        // Nothing is dismissed while the screen is finishing or when no dialog has been shown.
        if (waitDialog != null && waitDialog.isShowing() && !isFinishing()) {
            waitDialog.dismiss();
        }
    }
    /*-----------------alert confirm Dialog-------------------*/
    protected final void showConfirmDialog(final String title, final String message) {
        showAlertDialog(false, title, message, new String[]{getApplicationContext().getString(R.string.text_ok)}, new CustomAlertDialog.DialogButtonClickListener() {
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
     * Unlike the wait dialogs, this one does not close the previous dialog first; it only replaces
     * the waitDialog reference.
     */
    protected final CustomAlertDialog showConfirmDialog(final String message, final DialogInterface.OnClickListener listener) {
        waitDialog = createAlertDialog(false, getApplicationContext().getString(R.string.text_tishi), message, new String[]{
                getApplicationContext().getString(R.string.text_cancel),
                getApplicationContext().getString(R.string.text_ok)
        }, new CustomAlertDialog.DialogButtonClickListener() {
            @Override
            public void positiveButtonClick() {
            }

            @Override
            public void negativeButtonClick() {
            }

            @Override
            public void neutralButtonClick() {
                if (listener != null) {
                    // The listener runs only from the neutral callback, with 0 as the button
                    // index.
                    listener.onClick(waitDialog, 0);
                }
            }
        }).createDialog();
        if (!isFinishing()) {
            if (!waitDialog.isShowing())
                waitDialog.show();
        }
        return waitDialog;
    }

    protected final void showConfirmCallDialog(final String message) {
        showAlertDialog(false, null, message, new String[]{
                getApplicationContext().getString(R.string.text_cancel),
                getApplicationContext().getString(R.string.text_ok)
        }, new CustomAlertDialog.DialogButtonClickListener() {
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



    protected final void showConfirmFinishDialog(final String message) {
        showAlertDialog(false, null, message, new String[]{getApplicationContext().getString(R.string.text_ok)}, new CustomAlertDialog.DialogButtonClickListener() {

            @Override
            public void positiveButtonClick() {
                // Confirming the only button closes this screen.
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

    protected final void showConfirmFinishDialog(final int code, final String message, final Context context) {
        showAlertDialog(false, null, message, new String[]{getApplicationContext().getString(R.string.text_ok)}, new CustomAlertDialog.DialogButtonClickListener() {

            @Override
            public void positiveButtonClick() {
                // Code -1 hands control to the splash screen's toMainOrLogin when the given
                // context is a SplashActivity1, and does nothing for any other context; any other
                // code finishes this screen.
                if (code == -1) {
                    if (context instanceof SplashActivity1) {
                        SplashActivity1 activity1 = (SplashActivity1) context;
                        activity1.toMainOrLogin();
                    }
                } else {
                    finish();
                }
            }

            @Override
            public void negativeButtonClick() {

            }

            @Override
            public void neutralButtonClick() {
            }
        });
    }

    protected final void showConfirmFinishDialog(final String message, final int reCode) {
        showAlertDialog(false, null, message, new String[]{getApplicationContext().getString(R.string.text_ok)}, new CustomAlertDialog.DialogButtonClickListener() {

            @Override
            public void positiveButtonClick() {
                // The result code is set before finishing so the caller receives it.
                setResult(reCode);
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

    protected final void showConfirmDialog(final String message) {
        showAlertDialog(false, null, message, new String[]{getApplicationContext().getString(R.string.text_ok)}, new CustomAlertDialog.DialogButtonClickListener() {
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
     * 确认是否退出应用
     */
    protected final void showExitDialog() {
        // The question is built from the app name placed in angle brackets; confirming runs
        // onBackPressed, which leaves the screen as a back press would.
        showAlertDialog(false, null, getString(R.string.text_is_quit) + "<" + getString(R.string.app_name) + ">" + "？", new String[]{getString(R.string.text_cancel), getString(R.string.text_ok)},
                new CustomAlertDialog.DialogButtonClickListener() {

                    @Override
                    public void positiveButtonClick() {

                    }

                    @Override
                    public void negativeButtonClick() {
                    }

                    @Override
                    public void neutralButtonClick() {
                        BaseGlobalPamas.COMPANY.equals("1");
                        onBackPressed();
                    }
                });
    }

    /**
     * Every alert replaces waitDialog without closing the previous dialog, so a later
     * showWaitDialog or dismissDialog closes this alert, not earlier ones.
     */
    protected final void showAlertDialog(boolean isLoading, String title, String message, String[] buttons, CustomAlertDialog.DialogButtonClickListener listener) {
        waitDialog = createAlertDialog(isLoading, title, message, buttons, listener).createDialog();
        if (!isFinishing()) {
            waitDialog.show();
        }
    }

    /**
     * Common builder for all dialogs in this class; each one is set non-cancelable, and buttons
     * and listener may be null, as in the wait dialog without buttons.
     */
    private CustomAlertDialog.Builder createAlertDialog(boolean isLoading, String title, String message, String[] buttons, CustomAlertDialog.DialogButtonClickListener listener) {
        final CustomAlertDialog.Builder builder = new CustomAlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setIsLoading(isLoading);
        builder.setCancelable(false);
        builder.addButton(buttons, listener);
        return builder;
    }

    /**
     * @param isLoading   true 显示dialog进度条，false进度条gone
     * @param isEditable  true 显示dialog EditText，false EditText gone
     * @param title       dialog标题
     * @param message     dialog内容
     * @param buttons     dialog按钮个数
     * @param listener    回调接口
     */
    protected final void createETAlertDialog(boolean isLoading, boolean isEditable, String title, String message, String[] buttons, CustomAlertDialog.DialogETButtonClickListener listener) {
        CustomAlertDialog.Builder builder;
        builder = new CustomAlertDialog.Builder(this);
        builder.setMessage(message);
        builder.setTitle(title);
        builder.setIsLoading(isLoading);
        builder.setCancelable(false);
        builder.addETButton(isEditable,buttons, listener);
        // This dialog is never stored in waitDialog, so dismissDialog cannot close it; it closes
        // only through its own buttons.
        CustomAlertDialog dialog = builder.createDialog();
        if (!isFinishing()) {
            dialog.show();
        }
    }
    /*--------------------------sp数据存取-------------------------------------*/
    public final SharedPreferences getSP() {
        // All save and read helpers use this one private "HY_SP" file, the same file onResume
        // writes the badge count to.
        SharedPreferences sp = getSharedPreferences("HY_SP", Context.MODE_PRIVATE);
        return sp;
    }

    public final void saveData(final String key, final String value) {
        // commit writes to disk before returning and blocks the calling thread; its success result
        // is ignored.
        getSP().edit().putString(key, value).commit();
    }

    public final void saveData(final String key, final int value) {
        getSP().edit().putInt(key, value).commit();
    }

    public final void saveData(final String key, final boolean value) {
        getSP().edit().putBoolean(key, value).commit();
    }

    public final void saveData(final String key, final float value) {
        getSP().edit().putFloat(key, value).commit();
    }

    public final void saveData(final String key, final long value) {
        getSP().edit().putLong(key, value).commit();
    }

    public final String getSaveStringData(final String key, final String defaultValue) {
        return getSP().getString(key, defaultValue);
    }

    public final int getSaveIntData(final String key, final int defaultValue) {
        return getSP().getInt(key, defaultValue);
    }

    public final boolean getSaveBooleanData(final String key, final boolean defaultValue) {
        return getSP().getBoolean(key, defaultValue);
    }

    public final float getSaveFloatData(final String key, final float defaultValue) {
        return getSP().getFloat(key, defaultValue);
    }

    public final long getSaveLongData(final String key, final long defaultValue) {
        return getSP().getLong(key, defaultValue);
    }

    /**
     * 重新登录
     */
    public void relogin() {
        // A login screen does nothing here, so a session error shown there does not log out and
        // reopen the login screen again.
        if (this instanceof LoginActivity) {     //重复的不做处理
            return;
        }
        // The logout request goes to the server first, and then the library logout is subscribed;
        // neither result is waited for.
        userQuit();
        LoginUtilKt.logout().subscribe();
        //重置全局状态
        GlobalPamas.deptID = 0;
        // Shared list and scroll positions are reset so the next user starts from the default
        // state.
        GlobalPamas.changeId = 0;
        GlobalPamas.click_position=-1;
        GlobalPamas.scroll_right_position=0;
        GlobalPamas.scroll_position=0;

        //清空登录结果
        saveData("sp_is_login_out", true);
        LoginDao logiD = new LoginDao(BaseActivity.this);
        LoginInfo info = logiD.getCurrentUser();
        clearLoginInfo(info);
        // LoginActivity is started before the tracked screens are finished by finishAllActivity.
        Intent intent = new Intent(BaseActivity.this,LoginActivity.class);
        startActivity(intent);
        app.finishAllActivity();
    }

    private void clearLoginInfo(LoginInfo info) {
        // With no current user nothing is cleared and the static login info stays as it is.
        if (info != null) {
            info.isCurrentUser = 0;
            info.token = "";
            info.tokenExpire = "";
            info.cookie = "";
            info.cookieExpire = "";
            LoginDao loginDao = new LoginDao(BaseActivity.this);
            loginDao.update(info);
            // The cleared record also becomes the static login info, so later requests carry an
            // empty token and cookie.
            BaseConstants.loginInfo = info;
        }
    }

    /**
     * 向服务器提交退出登录
     */
    public void userQuit() {
        // When isMoni is set no logout request is sent.
        if (!BaseConstants.isMoni) {        //非演示环境
            manager.doHttpDeal(new LoginLogoutApi());
        }
    }

    /**
     * Unlike relogin, this only opens the login screen and closes the tracked screens; stored
     * tokens and the logout flag stay unchanged.
     */
    protected void intentToLogin() {
        dismissDialog();
        Intent toLogin = new Intent(BaseActivity.this, LoginActivity.class);
        LoginDao dao = new LoginDao(BaseActivity.this);
        dao.getCurrentUser();
        startActivity(toLogin);

        app.finishAllActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 下载服务端全量zip包
     */
    public void downloaderAllzip(Handler mHandler, final String zipname) {
        // The download runs on a new thread, so the caller learns its progress and result only
        // through messages sent to mHandler.
        new Thread() {
            public void run() {
                try {
                    loader = new Downloader();
                    // The Handler gets the four message codes 0 to 3 from the Downloader; code 3
                    // is also sent below when download throws.
                    loader.setHandler(mHandler, 0, 1, 2, 3);
                    // The zip is written to the directory created in onCreate under the given
                    // name; a second call replaces loader while the first thread may still be
                    // running.
                    loader.download(BaseConstants.PATH_ALLZIP_DIR + zipname,
                            UrlConstants.ALLDOWNLOAD_URL);
                } catch (Exception e) {
                    mHandler.sendEmptyMessage(3);
                }
            }

            ;
        }.start();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private Rationale mRationale = new Rationale() {
        @Override
        public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
            // execute resumes the paused request at once.
            executor.execute();
            // The rationale is never shown to the user: the request is resumed at once, so the
            // system prompt appears directly.
        }
    };

    public void checkPermission(Activity activity, String permission, final int what) {
        // Below Android 6.0 permissions are granted at install, so success is posted at once, on
        // the calling thread, without asking.
        if (Build.VERSION.SDK_INT< Build.VERSION_CODES.M){
            EventBus.getDefault().post(new PermissionEventGrantedEvent(what));
        }else {
            // The result is posted on the default EventBus as a granted or denied event carrying
            // what, so the subscriber can match it to its request.
            AndPermission.with(activity)
                    .permission(permission)
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            EventBus.getDefault().post(new PermissionEventGrantedEvent(what));
                        }
                    })
                    .onDenied(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            EventBus.getDefault().post(new PermissionEventDeniedEvent(what));
                        }
                    }).start();
        }
    }

    /**
     * Same flow as checkPermission for several permissions at once; one granted or denied event
     * carrying what is posted for the whole set.
     */
    public void checkPermissions(Activity activity, String[] permissions, final int what) {
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.M){
            EventBus.getDefault().post(new PermissionEventGrantedEvent(what));
        }else {
            AndPermission.with(activity)
                    .permission(permissions)
                    .onGranted(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            EventBus.getDefault().post(new PermissionEventGrantedEvent(what));

                        }
                    })
                    .onDenied(new Action() {
                        @Override
                        public void onAction(List<String> permissions) {
                            EventBus.getDefault().post(new PermissionEventDeniedEvent(what));
                        }
                    }).start();
        }
    }


}
