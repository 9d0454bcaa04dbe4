package com.weldeto.android.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;


import com.pelsanex.im.core.ImPeer;
import com.pelsanex.im.utils.IDUtil;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.activity.HtmlViewActivity;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.activity.SplashActivity1;
import com.weldeto.android.activity.TransparentActivity;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.event.RefreshHomeListEvent;
import com.weldeto.android.utility.Constants;
import com.zenmera.lib.util.ApplicationLifeObserver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Push: the broadcasts JPush (and HMS) would send reach the app's receivers as the manifest declares them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class MyReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** A JPush broadcast to this app, as the JPush service sends it. */
    private void jpush(String action, String key, Object value) {
        Intent i = new Intent("cn.jpush.android.intent." + action).addCategory(app.getPackageName()).setPackage(app.getPackageName());
        if (value instanceof String) {
            i.putExtra(key, (String) value);
        } else {
            i.putExtra(key, (Integer) value);
        }
        app.sendBroadcast(i);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void tap(String extra) {
        jpush("NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", extra);
    }

    private static void toBackground(MainActivity main) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(main);
    }

    private Intent started() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theRegistrationIdIsSentToTheServerAndHuaweiHandsItsToken() throws Exception {
        StandIns.logIn("zhangsan", "zs123456", false);
        jpush("REGISTRATION", "cn.jpush.android.REGISTRATION_ID", "1a0018970ab5c3d7e91");
        assertEquals("1a0018970ab5c3d7e91", Constants.device_token);
        StandIns.await(() -> "1a0018970ab5c3d7e91".equals(StandIns.app().deviceToken("zhangsan")));

        ShadowLog.clear();
        app.sendBroadcast(new Intent("com.huawei.android.push.intent.REGISTRATION").setPackage(app.getPackageName())
                .putExtra("device_token", "0864157032165438300001".getBytes(StandardCharsets.UTF_8)));
        shadowOf(Looper.getMainLooper()).idle();
        long tokenLines = ShadowLog.getLogsForTag("MyPushReceiver").stream().filter(l -> l.msg.startsWith("onToken")).count();
        assertEquals(4, tokenLines); // onToken with extras, the plain onToken it hands to, each logged before and after
    }

    public static final class Refreshes {
        final List<Object> seen = Collections.synchronizedList(new ArrayList<>());

        @Subscribe
        public void on(RefreshHomeListEvent e) {
            seen.add(e);
        }
    }

    @Test
    public void aNotificationRefreshesTheHomeInFrontAndCountsOnTheBadgeBehind() throws Exception {
        MainActivity main = StandIns.logIn("lisi", "ls123456", false);
        WeldeToMOAApplication.count = 1; // the finished login screen (which Robolectric doesn't stop) no longer counts
        main.findViewById(R.id.main_tab_desktop).performClick();
        main.findViewById(R.id.main_tab_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityManager.RunningTaskInfo top = new ActivityManager.RunningTaskInfo();
        top.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(top));
        Refreshes refreshes = new Refreshes();
        EventBus.getDefault().register(refreshes);
        try {
            jpush("NOTIFICATION_RECEIVED", "cn.jpush.android.EXTRA", "{\"url\":\"http://oa.example/todo\",\"tab\":1}");
            assertEquals(1, refreshes.seen.size());
        } finally {
            EventBus.getDefault().unregister(refreshes);
        }

        toBackground(main);
        SharedPreferences sp = app.getSharedPreferences("HY_SP", 0);
        shadowOf(Looper.getMainLooper()).idle();
        sp.edit().putInt("sp_badge_number", 3).commit(); // three pushes counted so far
        // what is written, since a stale screen of an earlier test may clear the badge (its login was replaced), before the push too
        List<Integer> written = new ArrayList<>();
        SharedPreferences.OnSharedPreferenceChangeListener watch = (p, key) -> written.add(p.getInt("sp_badge_number", -1));
        sp.registerOnSharedPreferenceChangeListener(watch);
        jpush("NOTIFICATION_RECEIVED", "cn.jpush.android.EXTRA", "{\"url\":\"http://oa.example/todo\",\"tab\":1}");
        sp.unregisterOnSharedPreferenceChangeListener(watch);
        assertTrue(written.toString(), written.contains(4) || Collections.indexOfSubList(written, Arrays.asList(0, 1)) >= 0);
    }

    @Test
    public void aTappedNotificationOpensItsPageItsTabOrTheSplash() throws Exception {
        MainActivity main = StandIns.logIn("wangfang", "wf123456", false);
        WeldeToMOAApplication.count = 1;
        toBackground(main); // the notification shade is over another app
        shadowOf(app).clearNextStartedActivities();
        String page = StandIns.app().getBaseUrl() + "notice";

        tap("{\"tab\":2}");
        Intent im = started();
        assertEquals(MainActivity.class.getName(), im.getComponent().getClassName());
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, im);
        assertEquals(MainActivity.TAB_IM, main.getCurrentTab());

        tap("{\"tab\":5,\"url\":\"\",\"module_name\":\"\",\"pc_handle\":0}");
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, started());
        assertEquals(MainActivity.TAB_ME, main.getCurrentTab());

        tap("{\"tab\":1,\"url\":\"" + page + "\",\"module_name\":\"通知\",\"pc_handle\":0}");
        HtmlViewActivity html = StandIns.next(HtmlViewActivity.class);
        assertEquals(page, html.getIntent().getStringExtra("gotoURL"));

        tap("{\"tab\":1,\"url\":\"" + page + "\",\"module_name\":\"通知\",\"pc_handle\":1}");
        Intent pc = started();
        assertEquals(TransparentActivity.class.getName(), pc.getComponent().getClassName());
        assertEquals(1, pc.getIntExtra(TransparentActivity.TS_TAG, 0));

        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(main); // logged out: no main screen
        tap("{\"tab\":2}");
        assertEquals(SplashActivity1.class.getName(), started().getComponent().getClassName());
        tap("{\"tab\":1,\"url\":\"" + page + "\",\"module_name\":\"通知\",\"pc_handle\":0}");
        Intent splash = started();
        assertEquals(SplashActivity1.class.getName(), splash.getComponent().getClassName());
        assertEquals(page, splash.getStringExtra("gotoURL"));
    }

    /** An IM message while the app is behind another: a notification (on the library's channel) whose tap opens the IM tab. */
    @Test
    public void anImMessageInTheBackgroundNotifiesAndItsTapOpensTheImTab() throws Exception {
        MainActivity main = StandIns.logIn("zhangsan", "zs123456", false);
        StandIns.await(() -> StandIns.im().presenceOf("zhangsan") != null);
        toBackground(main);
        Field started = ApplicationLifeObserver.class.getDeclaredField("started"); // screens of this run Robolectric never stopped
        started.setAccessible(true);
        started.setInt(ApplicationLifeObserver.getInstance(), 0);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(app).clearNextStartedActivities();
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456")) {
            lisi.send(IDUtil.INSTANCE.createSingleChatId(1002L, 1001L), 1001L, "三点开会");
            StandIns.await(() -> !shadowOf(notifications).getAllNotifications().isEmpty());
        }
        Notification n = shadowOf(notifications).getAllNotifications().get(0);
        assertTrue(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).endsWith("三点开会"));
        assertEquals(app.getPackageName() + "msgChannel1", n.getChannelId());
        n.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent tapped = started();
        assertEquals(app.getPackageName() + ".MainActivity", tapped.getAction()); // the main screen's action (the manifest declares it)
        assertEquals(MainActivity.class.getName(), app.getPackageManager().resolveActivity(tapped, 0).activityInfo.name);
        assertEquals(2, tapped.getIntExtra("JUMP_TO_IM", 0));
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, tapped);
        assertEquals(MainActivity.TAB_IM, main.getCurrentTab());
        assertTrue(notifications.getNotificationChannel("hy.jpush") != null); // the push channel the Application made
    }
}
