/*
 * Asks for a fingerprint check before turning on the fingerprint lock for the current user. 300 ms
 * after setup, a timer posts message 1001 to the main-thread handler, which calls
 * getFingerprintCore to check device support and enrolled fingerprints and then start
 * authentication. Once FingerprintCore reports that authentication started, the listener shows the
 * recognition panel. On success it stores a per-user flag, returns RESULT_OK and finishes. The
 * cancel button hides the panel and stops authentication, onRestart resumes it while the panel is
 * still visible, and onDestroy releases the FingerprintCore.
 */
package com.weldeto.android.activity;

import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weldeto.android.R;
import com.weldeto.android.utility.FingerprintCore;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 指纹锁
 */
public class FingerPrintVerifyActivity extends BaseSwipeActivity {

    public final String TAG = FingerPrintVerifyActivity.class.getSimpleName();

    private FingerprintCore fingerprintCore;
    private TextView tv_verify_title, tv_verify_msg;

    private RelativeLayout fingerprint_discern;

    /**
     * Read from the saved "CurrentUser" value in init and appended to the "fingerprint_lock" key,
     * so each user gets a separate flag.
     */
    private String userName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fingerprint_verify);
        isNeedLogin = false;
        setHeadTitle("指纹验证");
        setHeadBackBtn();
        init();
    }

    private void init() {
        tv_verify_title = (TextView)findViewById(R.id.tv_verify_title);
        tv_verify_msg = (TextView)findViewById(R.id.tv_verify_msg);
        fingerprint_discern = (RelativeLayout)findViewById(R.id.fingerprint_discern);
        userName = getSaveStringData("CurrentUser","");
        fingerprintCore = new FingerprintCore(this);
        // The listener has to be registered before startAuthenticate is called so that the start,
        // success, failure and error callbacks reach mResultListener.
        fingerprintCore.setFingerprintManager(mResultListener);
        // The 300 ms delay runs on a Timer thread, so FCoreTask only posts a message and the
        // handler on the main thread does the view and fingerprint work.
        new Timer().schedule(new FCoreTask(),300);
    }

    @Override
    protected void onClick(int btnID) {
        switch (btnID) {
            case R.id.fingerprint_vreify:
                // The button reruns the same check-and-start path that the timer triggers
                // automatically.
                getFingerprintCore();
                break;
            case R.id.verify_cancel:
                fingerprint_discern.setVisibility(View.GONE);
                cancelFingerprintRecognition();
                break;
        }
    }

    private void setDiscern(){
        fingerprint_discern.setVisibility(View.VISIBLE);
    }

    class FCoreTask extends TimerTask {
        @Override
        public void run() {
            handler.sendEmptyMessage(1001);
        }
    }

    /**
     * Built without a Looper argument, so it is bound to the thread that creates the activity, the
     * main thread, and handleMessage may touch views.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    // onDestroy sets fingerprintCore to null, so a 1001 message still queued after
                    // that is ignored.
                    if (fingerprintCore != null) getFingerprintCore();
                    break;
            }
        }
    };

    private void getFingerprintCore(){
        // Checks run in a fixed order: device support, then enrolled fingerprints, then start only
        // if no session is running. This keeps the timer and the button from starting two
        // sessions; the texts are still refreshed when one is already running.
        if (fingerprintCore.isSupport()){
            if (fingerprintCore.isHasEnrolledFingerprints()) {
                if (!fingerprintCore.isAuthenticating()){
                    fingerprintCore.startAuthenticate();
                }
                tv_verify_title.setText("华e的触控ID");
                tv_verify_msg.setText("通过Home键验证已有手机指纹");
            }else{
                Toast.makeText(this,"您当前设备没有指纹，请先在手机系统录入指纹识别",Toast.LENGTH_SHORT).show();
            }
        }else{
            showConfirmDialog("此设备不支持指纹解锁");
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Visibility of the panel marks a session that started and was not cancelled, so only that
        // case is restarted when the user comes back.
        if (fingerprint_discern.getVisibility() == View.VISIBLE && !fingerprintCore.isAuthenticating()){
            fingerprintCore.startAuthenticate();
        }
    }

    private void cancelFingerprintRecognition() {
        // Does nothing when no session is running; onClick already hides the panel before calling
        // this.
        if (fingerprintCore.isAuthenticating()) {
            fingerprint_discern.setVisibility(View.GONE);
            fingerprintCore.cancelAuthenticate();

        }
    }

    @Override
    protected void onDestroy() {
        if (fingerprintCore != null) {
            fingerprintCore.onDestroy();
            fingerprintCore = null;
        }
        // Drops the listener reference after FingerprintCore has been released.
        mResultListener = null;
        super.onDestroy();
    }

    private FingerprintCore.IFingerprintResultListener mResultListener = new FingerprintCore.IFingerprintResultListener() {
        @Override
        public void onAuthenticateSuccess() {
            dismissDialog();
            // The flag is stored under "fingerprint_lock" plus the user name, which is the
            // per-user key.
            saveData("fingerprint_lock" + userName, true);
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onAuthenticateFailed(int helpId) {
            // Only the title changes; the panel stays up so the user can try again.
            tv_verify_title.setText("再试一次");
        }

        @Override
        public void onAuthenticateError(int errMsgId) {
            // Only the lockout error gets a message; every other error code is ignored here.
            if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                tv_verify_title.setText("尝试次数过多，请稍后重试");
                Toast.makeText(FingerPrintVerifyActivity.this,"尝试次数过多，请稍后重试",Toast.LENGTH_SHORT).show();

            }
        }

        @Override
        public void onStartAuthenticateResult(boolean isSuccess) {
            if (isSuccess) {
                // The panel appears only when FingerprintCore reports the start succeeded, so an
                // unsupported or failed start leaves it hidden.
                setDiscern();
            }
        }
    };

}
