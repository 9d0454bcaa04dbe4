package com.weldeto.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.utility.BaseConstants;
import com.weldeto.standin.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** Logging in on the host's login screen against the stand-in app and IM servers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class LoginActivityTest {

    @Test
    public void theRightPasswordReachesTheMainScreenAndTheImServer() throws Exception {
        StandIns.logIn("zhangsan", "zs123456", false);
        StandIns.await(() -> StandIns.im().presenceOf("zhangsan") != null);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndStaysThenTheRightOneLogsIn() throws Exception {
        StandIns.app();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        StandIns.type(login, R.id.et_username, "zhangsan");
        StandIns.type(login, R.id.et_password, "wrong");
        login.findViewById(R.id.bt_login).performClick();
        StandIns.await(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog(), "用户名或密码错误"));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // 确定 leaves no dialog over the screen (the loading one went with the answer)
        StandIns.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        StandIns.type(login, R.id.et_password, "zs123456");
        Thread.sleep(600); // a second tap within 500 ms is ignored
        login.findViewById(R.id.bt_login).performClick();
        StandIns.next(MainActivity.class);
    }

    @Test
    public void loggingInNeedsBothFields() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View button = login.findViewById(R.id.bt_login);
        StandIns.type(login, R.id.et_username, "zhangsan");
        assertFalse(button.isEnabled());
        StandIns.type(login, R.id.et_password, "zs123456");
        assertTrue(button.isEnabled());
        StandIns.type(login, R.id.et_password, "");
        assertFalse(button.isEnabled());
    }

    /** Once a captcha image is shown, the SMS login needs its code too. */
    @Test
    public void anSmsCodeWithTheCaptchaLogsIn() throws Exception {
        AppServer server = StandIns.app();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.switchover_pwd).performClick();
        StandIns.type(login, R.id.et_tel, "13800001003");
        login.findViewById(R.id.tv_refresh_verify).performClick();
        login.findViewById(R.id.tv_verify).performClick();
        StandIns.await(() -> server.lastSmsCode("13800001003") != null && server.lastCaptchaCode("13800001003") != null);
        StandIns.type(login, R.id.et_verify, server.lastSmsCode("13800001003"));
        StandIns.await(() -> ((ImageView) login.findViewById(R.id.verify_icon)).getDrawable() instanceof BitmapDrawable);
        login.findViewById(R.id.bt_tel_login).performClick();
        assertEquals("请填写图片验证码", ShadowToast.getTextOfLatestToast());

        StandIns.type(login, R.id.et_iv_verify, server.lastCaptchaCode("13800001003"));
        long later = System.currentTimeMillis() + 600; // the screen ignores a second tap within 500 ms
        StandIns.await(() -> System.currentTimeMillis() > later);
        login.findViewById(R.id.bt_tel_login).performClick();
        StandIns.next(MainActivity.class);
    }

    /** The test environment's simulated login: the server doesn't check the password. */
    @Test
    public void aSimulatedLoginTakesAnyPassword() throws Exception {
        StandIns.app();
        BaseConstants.isMoni = true;
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            StandIns.type(login, R.id.et_username, "wangfang");
            StandIns.type(login, R.id.et_password, "anything");
            login.findViewById(R.id.bt_login).performClick();
            StandIns.next(MainActivity.class);
        } finally {
            BaseConstants.isMoni = false;
        }
    }

    /** A kept user with the fingerprint lock is asked for a fingerprint; this device has none, and is told so. */
    @Test
    public void theFingerprintLoginOnADeviceWithoutOneShowsTheAppsMessage() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("HY_SP", 0).edit()
                .putString("CurrentUser", "zhangsan").putBoolean("fingerprint_lockzhangsan", true).commit();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("isAutoLogin", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_fingerprint).getVisibility());
        StandIns.await(() -> ShadowDialog.getLatestDialog() != null
                && shows(ShadowDialog.getLatestDialog(), "您当前设备没有指纹"));
    }

    /** A face recorded on the face screen logs in by face, with the password kept (IM logs in); the face form's 账号密码登录 shows the password form. */
    @Test
    public void theFaceRecordedLogsInByFace() throws Exception {
        StandIns.logIn("zhangsan", "zs123456", false); // the face is recorded (and uploaded) by a user logged in
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        DetecterFaceActivity record = Robolectric.buildActivity(DetecterFaceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DetecterFaceActivity.class).putExtra("isFaceGuide", false)).setup().get();
        StandIns.showFace(record, 1);
        record.findViewById(R.id.but_df_ok).performClick();
        record.findViewById(R.id.fr_tv_ok).performClick();
        assertTrue(StandIns.dialogShows("录入面部成功"));

        StandIns.endEarlierImLogin();
        StandIns.await(() -> StandIns.im().presenceOf("zhangsan") == null);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("isAutoLogin", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        login.findViewById(R.id.face_login).performClick();
        DetecterFaceActivity face = StandIns.next(DetecterFaceActivity.class);
        StandIns.await(() -> {
            StandIns.showFace(face, 1);
            return face.isFinishing();
        });
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent, shadowOf(face).getResultCode(), null);
        StandIns.next(MainActivity.class);
        StandIns.await(() -> StandIns.im().presenceOf("zhangsan") != null);
        // the login's profile keeps face login on for the next start
        assertEquals(1, RuntimeEnvironment.getApplication().getSharedPreferences("HY_SP", 0).getInt("is_face", 0));

        LoginActivity next = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        next.findViewById(R.id.switchover_face).performClick();
        assertTrue(next.findViewById(R.id.login_pwd).isShown());
        assertFalse(next.findViewById(R.id.login_face).isShown());
    }

    /** A kept user with the fingerprint lock, on a device with a sensor: a wrong finger is refused, the enrolled one logs in. */
    @Test
    public void theFingerprintLoginRefusesAWrongFingerAndTakesTheEnrolledOne() throws Exception {
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        LoginActivity login = fingerprintForm(sensor);
        assertFalse(login.findViewById(R.id.fingerprint_discern_hint).isShown()); // shown on a failure only
        sensor.authenticationFails();
        assertEquals("验证失败，请再试一次", ((TextView) login.findViewById(R.id.fingerprint_discern_hint)).getText().toString());
        sensor.authenticationSucceeds();
        StandIns.next(MainActivity.class);
    }

    /** The fingerprint form's 账号密码登录 ends the check and hides its panel: a finger then logs nothing in, the password does. */
    @Test
    public void theFingerprintFormsPasswordSwitchEndsTheCheck() throws Exception {
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        LoginActivity login = fingerprintForm(sensor);
        login.findViewById(R.id.switchover_fingerprint).performClick();
        assertFalse(login.findViewById(R.id.fingerprint_discern).isShown());
        assertThrows(IllegalStateException.class, sensor::authenticationSucceeds); // no check is waiting for a finger
        StandIns.type(login, R.id.et_username, "lisi");
        StandIns.type(login, R.id.et_password, "ls123456");
        login.findViewById(R.id.bt_login).performClick();
        StandIns.next(MainActivity.class);
    }

    /** lisi kept with the fingerprint lock, on a device with a sensor and a finger enrolled: the fingerprint form, its panel up. */
    private static LoginActivity fingerprintForm(ShadowFingerprintManager sensor) throws Exception {
        StandIns.app();
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        RuntimeEnvironment.getApplication().getSharedPreferences("HY_SP", 0).edit()
                .putString("CurrentUser", "lisi").putBoolean("fingerprint_locklisi", true).commit();
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("isAutoLogin", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, start).setup().get();
        StandIns.await(() -> login.findViewById(R.id.fingerprint_discern).isShown());
        return login;
    }

    static boolean shows(Dialog dialog, String text) {
        return contains(dialog.getWindow().getDecorView(), text);
    }

    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (contains(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
