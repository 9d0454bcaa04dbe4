/*
 * Shows the about screen with the app version and a QR image, and lets the user ask the server for
 * a newer version. Tapping the check button shows a wait dialog and hands a VersionCheckApi
 * request to the HttpManager, which reports back through this activity's onNext or onError. onNext
 * parses the response JSON into a CheckVersionResult and passes it to MOAVersion.check. onError
 * logs the failure and shows an error message.
 */
package com.weldeto.android.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.weldeto.android.R;
import com.weldeto.android.api.VersionCheckApi;
import com.weldeto.android.control.MOAVersion;
import com.weldeto.android.model.response.CheckVersionResult;
import com.weldeto.android.model.response.RequestBaseResult;
import com.weldeto.android.utility.OALogUtil;
import com.weldeto.android.utility.ResponseManager;
import com.weldeto.android.utility.StatusBarUtils;
import com.weldeto.android.utility.Utils;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.exception.ApiException;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.http.HttpManager;
import com.wzgiceman.rxretrofitlibrary.retrofit_rx.listener.HttpOnNextListener;

/**
 * 描述:关于，检查版本更新
*/
public class MyAboutActivity extends BaseSwipeFragmentActivity implements HttpOnNextListener {

    public final String TAG = "MyAboutActivity";
    private HttpManager manager;

    private LinearLayout l_back;
    private ImageView iv_erweima; // 二维码
    private Button check_Version;
    private TextView version;

    @Override
    protected void onCreate(Bundle savedInstanceStance) {
        super.onCreate(savedInstanceStance);
        setContentView(R.layout.activity_about);
        StatusBarUtils.with(this).init();
        // The activity is both the context and the HttpOnNextListener, so request outcomes arrive
        // in onNext and onError below.
        manager = new HttpManager(this, this);
        isNeedLogin = false;


        ((TextView) findViewById(R.id.head_tv_title)).setText(getString(R.string.about_title));

        init();
        OALogUtil.pushLogFile();
    }

    @Override
    public void onNext(String result, String method) {
        dismissDialog();
        // The dialog is dismissed before parsing, so a malformed body that makes Gson throw leaves
        // no wait dialog behind.
        CheckVersionResult checkResult = new Gson().fromJson(result, CheckVersionResult.class);
        judgeVersion(checkResult);
    }

    @Override
    public void onError(ApiException e, String method) {
        RequestBaseResult error = ResponseManager.getErrorResult(e);
        OALogUtil.w(TAG, "onError:"+method+":"+error.toString());
        dismissDialog();
        // dismissDialog runs before dealErrorMsg so the wait dialog doesn't stay over the error
        // message.
        dealErrorMsg(getString(R.string.about_dia_check_error), error, true);
    }

    private void init() {

        l_back = (LinearLayout) findViewById(R.id.head_bt_back);
        check_Version = (Button) findViewById(R.id.check_Version);
        version = (TextView) findViewById(R.id.about_version);

        iv_erweima = (ImageView) findViewById(R.id.iv_erweima);

        iv_erweima.setImageResource(R.drawable.erweima_sc);

        // The label is the string resource followed directly by the version name, with no
        // separator added here.
        version.setText(getString(R.string.myabout_version) + Utils.getVersionName());

        l_back.setVisibility(View.VISIBLE); //显示返回按键
        l_back.setOnClickListener(aboutClickListener);
        check_Version.setOnClickListener(aboutClickListener);
    }

    /**
     * 单击事件
     */
    View.OnClickListener aboutClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.head_bt_back) {
                finish();
            }
            // isDoubleClick is keyed by the button id; when it returns true the request is
            // skipped, so rapid taps don't start several version checks.
            if (v.getId() == R.id.check_Version) { //版本更新
                if (isDoubleClick(R.id.check_Version)){
                    return;
                }
                checkVersion();
            }
        }
    };

    /**
     * 检验版本
     */
    public void checkVersion() {
        showWaitDialog("");
        manager.doHttpDeal(new VersionCheckApi());
    }

    /**
     * 判断版本
     *
     * @param result
     */
    private void judgeVersion(CheckVersionResult result) {
        MOAVersion versionDiaolog = new MOAVersion(this, result);
        versionDiaolog.check();
    }

}
