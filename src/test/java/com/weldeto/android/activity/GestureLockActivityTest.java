package com.weldeto.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.view.GestureLockViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The gesture lock: set in the safety settings and stored on the server, then asked for on return to the app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class GestureLockActivityTest {

    /** A finger through the cells (numbered 1..9 by rows). */
    private static void draw(Activity lock, int... cells) {
        GestureLockViewGroup board = (GestureLockViewGroup) lock.findViewById(R.id.id_gestureLockViewGroup);
        float cell = Math.min(board.getWidth(), board.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            float x = ((cells[i] - 1) % 3 + 0.5f) * cell, y = ((cells[i] - 1) / 3 + 0.5f) * cell;
            board.onTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        board.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void aGestureSetInTheSafetySettingsIsStoredOnTheServer() throws Exception {
        StandIns.logIn("zhangsan", "zs123456", false);
        SafetySetActivity safety = Robolectric.buildActivity(SafetySetActivity.class).setup().get();
        safety.findViewById(R.id.is_lock).performClick();
        GestureLockActivity set = StandIns.next(GestureLockActivity.class);
        draw(set, 1, 2, 3, 5);
        StandIns.await(() -> true);
        draw(set, 1, 2, 3, 5);
        StandIns.await(set::isFinishing);
        assertEquals("1235", RuntimeEnvironment.getApplication().getSharedPreferences("HY_SP", 0).getString("gesturelock", ""));
        assertTrue(StandIns.get("1.0/my/profile").contains("\"secret_key\":\"1235\""));

        SafetySetActivity on = Robolectric.buildActivity(SafetySetActivity.class).setup().get();
        on.findViewById(R.id.is_lock).performClick(); // the switch is on: the gesture drawn again turns it off
        GestureLockActivity off = StandIns.next(GestureLockActivity.class);
        draw(off, 1, 2, 3, 5);
        StandIns.await(off::isFinishing);
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("HY_SP", 0).contains("gesturelock"));
    }

    /** A module locked in the safety settings' drawer asks for the gesture before the work platform opens it. */
    @Test
    public void aModuleLockedInTheSafetySettingsAsksForTheGestureFirst() throws Exception {
        MainActivity main = StandIns.logIn("wangfang", "wf123456", false);
        RuntimeEnvironment.getApplication().getSharedPreferences("HY_SP", 0).edit().putString("gesturelock", "1235").commit(); // set before, as above
        SafetySetActivity safety = Robolectric.buildActivity(SafetySetActivity.class).setup().get();
        safety.findViewById(R.id.gesture_desktop).performClick();
        unlock(safety, StandIns.next(GestureLockActivity.class)); // the drawer of the modules to lock opens
        StandIns.await(() -> safety.getSupportFragmentManager().findFragmentById(R.id.ll_desktop_right) != null);
        DrawerLayout drawer = (DrawerLayout) safety.findViewById(R.id.dl_gesrure);
        drawer.openDrawer(Gravity.RIGHT, false); // its slide, which doesn't play here
        StandIns.await(() -> StandIns.byText(safety.findViewById(R.id.ll_desktop_right), "公告") != null);
        ((View) StandIns.byText(safety.findViewById(R.id.ll_desktop_right), "公告").getParent()).findViewById(R.id.iv_gesture_desk_switch).performClick();
        drawer.closeDrawer(Gravity.RIGHT, false);

        main.findViewById(R.id.main_tab_desktop).performClick();
        StandIns.await(() -> ToDoToReadActivityTest.desk(main) != null && StandIns.byText(ToDoToReadActivityTest.desk(main), "公告") != null);
        StandIns.tap(ToDoToReadActivityTest.desk(main), "公告");
        unlock(main, StandIns.next(GestureLockActivity.class));
        assertEquals("公告", StandIns.next(HtmlViewActivity.class).getIntent().getStringExtra("moduleName"));
    }

    /** lisi's gesture, set before, locks IT帮助台 on the server: after his login the module asks for it first. */
    @Test
    public void aModuleTheServersGestureLocksAsksForItAfterTheLogin() throws Exception {
        MainActivity main = StandIns.logIn("lisi", "ls123456", false);
        main.findViewById(R.id.main_tab_desktop).performClick();
        StandIns.await(() -> "1235".equals(main.getSharedPreferences("HY_SP", 0).getString("gesturelock", ""))
                && ToDoToReadActivityTest.desk(main) != null && StandIns.byText(ToDoToReadActivityTest.desk(main), "IT帮助台") != null);
        StandIns.tap(ToDoToReadActivityTest.desk(main), "IT帮助台");
        unlock(main, StandIns.next(GestureLockActivity.class));
        assertEquals("IT帮助台", StandIns.next(HtmlViewActivity.class).getIntent().getStringExtra("moduleName"));
    }

    /** The right gesture drawn on the lock the screen asked for, and the answer handed back to it. */
    private static void unlock(Activity asker, GestureLockActivity lock) {
        draw(lock, 1, 2, 3, 5);
        assertTrue(lock.isFinishing());
        shadowOf(asker).receiveResult(shadowOf(asker).getNextStartedActivityForResult().intent, shadowOf(lock).getResultCode(), null);
    }

    /** Back from the background with a gesture set, the app asks for it first and refuses a wrong one. */
    @Test
    public void backFromTheBackgroundTheGestureIsAskedForAndAWrongOneRefused() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("HY_SP", 0).edit()
                .putBoolean("sp_is_login_out", false).putString("gesturelock", "1235").commit();
        WeldeToMOAApplication.count = 0; // a new process: no screen started yet
        ActivityController<SafetySetActivity> screen = Robolectric.buildActivity(SafetySetActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        screen.pause().stop();
        screen.restart().resume();
        GestureLockActivity lock = StandIns.next(GestureLockActivity.class);
        draw(lock, 1, 2, 3, 6);
        StandIns.await(() -> ((TextView) lock.findViewById(R.id.gestureLock_tv)).getText().toString()
                .contains(lock.getString(R.string.gesture_tv_front) + 4));
        assertFalse(lock.isFinishing());
        draw(lock, 1, 2, 3, 5);
        assertTrue(lock.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    }
}
