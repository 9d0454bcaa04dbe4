package com.weldeto.android.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.activity.AttendanceActivity;
import com.weldeto.android.activity.DetecterFaceActivity;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.utility.HttpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


/** Attendance from the work tab: a clock-in within a place's range is recorded, one outside it is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class AttendanceMainActivityTest {

    @Test
    public void theClockInScreenRecordsWithinRangeAndItsTabsLoadTheServersPagesWithTheLogin() throws Exception {
        MainActivity main = openDesktop("wangfang", "wf123456");
        at(39.9089, 116.3977);
        StandIns.tap(main.getWindow().getDecorView(), "打卡");
        AttendanceMainActivity att = StandIns.next(AttendanceMainActivity.class);
        TextView where = (TextView) att.findViewById(R.id.sign_in_tv_location);
        StandIns.await(() -> where.getText().toString().equals("已进入考勤范围：总部大楼"));
        att.findViewById(R.id.sign_in_btn).performClick();
        StandIns.await(() -> texts(ShadowDialog.getLatestDialog()).contains("打卡成功"));
        assertTrue(StandIns.get("api/attendance/record").contains("总部大楼"));

        at(31.2304, 121.4737);
        StandIns.await(() -> where.getText().toString().equals("不在考勤范围内：31.230400,121.473700"));
        assertFalse(att.findViewById(R.id.sign_in_btn).isEnabled());

        att.findViewById(R.id.layout_statistics).performClick();
        StandIns.await(() -> webView(att.getWindow().getDecorView()) != null);
        String page = StandIns.app().getBaseUrl() + "api/attendance/calendar";
        assertEquals(page, shadowOf(webView(att.getWindow().getDecorView())).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(page).contains("WELDETO_SID="));
        HttpUtils.synCookies(att, "https://elsewhere.example/page"); // a page on another host gets no session
        String elsewhere = CookieManager.getInstance().getCookie("https://elsewhere.example/page");
        assertTrue(elsewhere == null || !elsewhere.contains("WELDETO_SID="));
    }

    @Test
    public void theOldScreenIsRefusedOutsideTheRangeWithTheServersMessage() throws Exception {
        MainActivity main = openDesktop("lisi", "ls123456");
        at(31.2304, 121.4737);
        StandIns.tap(main.getWindow().getDecorView(), "考勤");
        AttendanceActivity att = StandIns.next(AttendanceActivity.class);
        TextView sign = (TextView) att.findViewById(R.id.attendance_sign);
        StandIns.await(sign::isEnabled);
        sign.performClick();
        StandIns.await(() -> texts(ShadowDialog.getLatestDialog()).contains("不在考勤范围内：距总部大楼"));
        assertFalse(StandIns.get("api/attendance/record").contains("上海"));
    }

    /** Face sign-in (wangfang's): the clock-in asks for the face recorded on the face screen; another face is refused, the recorded one clocks in. */
    @Test
    public void aFaceUsersClockInPassesTheFaceCheckWithTheRecordedFaceOnly() throws Exception {
        MainActivity main = openDesktop("wangfang", "wf123456");
        at(39.9089, 116.3977);
        StandIns.tap(main.getWindow().getDecorView(), "考勤");
        AttendanceActivity att = StandIns.next(AttendanceActivity.class);
        TextView sign = (TextView) att.findViewById(R.id.attendance_sign);
        StandIns.await(() -> sign.isEnabled() && "1".equals(att.isOpenFace));
        DetecterFaceActivity record = Robolectric.buildActivity(DetecterFaceActivity.class,
                new Intent(att, DetecterFaceActivity.class).putExtra("isFaceGuide", false)).setup().get();
        StandIns.showFace(record, 1);
        record.findViewById(R.id.but_df_ok).performClick();
        record.findViewById(R.id.fr_tv_ok).performClick();

        sign.performClick();
        DetecterFaceActivity other = StandIns.next(DetecterFaceActivity.class);
        StandIns.await(() -> {
            StandIns.showFace(other, 2);
            return StandIns.dialogShows("面部识别失败");
        });
        sign.performClick();
        DetecterFaceActivity same = StandIns.next(DetecterFaceActivity.class);
        StandIns.await(() -> {
            StandIns.showFace(same, 1);
            return same.isFinishing();
        });
        shadowOf(att).receiveResult(shadowOf(att).getNextStartedActivityForResult().intent, shadowOf(same).getResultCode(), null);
        StandIns.await(() -> StandIns.get("api/attendance/record").contains("39.908900,116.397700"));
    }

    /** Working days of the past week without a clock-in show the old screen's abnormal banner. */
    @Test
    public void missedDaysShowTheAbnormalBanner() throws Exception {
        MainActivity main = openDesktop("zhangsan", "zs123456");
        StandIns.tap(main.getWindow().getDecorView(), "考勤");
        AttendanceActivity att = StandIns.next(AttendanceActivity.class);
        StandIns.await(() -> att.findViewById(R.id.attendance_abnormal).isShown());
    }

    private static MainActivity openDesktop(String account, String password) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE);
        MainActivity main = StandIns.logIn(account, password, false);
        main.findViewById(R.id.main_tab_desktop).performClick();
        StandIns.await(() -> texts(main.getWindow().getDecorView()).contains("打卡"));
        return main;
    }

    /** The phone is there (its GPS and network fix). */
    private static void at(double lat, double lng) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix = new Location(provider);
            fix.setLatitude(lat);
            fix.setLongitude(lng);
            fix.setTime(System.currentTimeMillis());
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).setLastKnownLocation(provider, fix);
        }
    }

    private static WebView webView(View view) {
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String texts(Object where) {
        View view = where instanceof Dialog ? ((Dialog) where).getWindow().getDecorView() : (View) where;
        if (view == null || !view.isShown()) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
}
