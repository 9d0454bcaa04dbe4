package com.weldeto.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;

import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.IMClient.UserState;
import com.pelsanex.im.core.ImPeer;
import com.pelsanex.im.core.ImProtocol;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.fragment.FragmentDeskTop;
import com.weldeto.android.fragment.FragmentIM;
import com.weldeto.android.fragment.FragmentMe;
import com.weldeto.android.fragment.FragmentWorkRing;
import com.weldeto.android.uc.FragmentHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


/**
 * The host's main screen after a login: its tabs, the notification drawer, the tab a push asks for;
 * its IM connection: kicked out by a login elsewhere, back after a drop.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class MainActivityTest {

    @Test
    public void theFiveTabsSwitch() throws Exception {
        MainActivity main = StandIns.logIn("zhangsan", "zs123456", false);
        int[] tabs = {R.id.main_tab_home, R.id.main_tab_im, R.id.main_tab_desktop, R.id.main_tab_workring, R.id.main_tab_me};
        Class<?>[] shown = {FragmentHome.class, FragmentIM.class, FragmentDeskTop.class, FragmentWorkRing.class, FragmentMe.class};
        for (int i = tabs.length - 1; i >= 0; i--) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i + 1, main.getCurrentTab());
            Fragment visible = null;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f.isVisible() && f.getId() == R.id.main_fragment) {
                    visible = f;
                }
            }
            assertTrue(shown[i].isInstance(visible));
        }
    }

    /** A module's notification switch turned off in the right drawer is stored on the server when it closes. */
    @Test
    public void theDrawersNotificationSwitchIsStoredOnTheServer() throws Exception {
        MainActivity main = StandIns.logIn("lisi", "ls123456", false);
        main.open();
        // the drawer's slide is an animation this host doesn't play: it is moved at once
        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.dl_main);
        drawer.openDrawer(Gravity.RIGHT, false);
        StandIns.await(() -> main.findViewById(R.id.sliding_right_listView) != null);
        ListView modules = (ListView) main.findViewById(R.id.sliding_right_listView);
        StandIns.await(() -> modules.getChildCount() > 1);
        modules.getChildAt(1).findViewById(R.id.msg_setting_switch).performClick();
        drawer.closeDrawer(Gravity.RIGHT, false);
        StandIns.await(() -> !StandIns.get("1.0/my/settings").contains("\"disabled_modules\":[]"));
        assertTrue(StandIns.get("1.0/my/settings").matches(".*\"disabled_modules\":\\[\\d+\\].*"));
    }

    @Test
    public void theTabAndGotoUrlExtrasOpenThatTabAndPage() throws Exception {
        StandIns.logIn("wangfang", "wf123456", false);
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tab", MainActivity.TAB_ME)
                .putExtra("gotoURL", StandIns.app().getBaseUrl() + "notice").putExtra("moduleName", "通知");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, push).setup().get();
        assertEquals(MainActivity.TAB_ME, main.getCurrentTab());
        HtmlViewActivity page = StandIns.next(HtmlViewActivity.class);
        assertEquals(StandIns.app().getBaseUrl() + "notice", page.getIntent().getStringExtra("gotoURL"));
    }

    /** A login of the same account on another device kicks the app's IM out; the app says so and logs the user out, leaving the other device in. */
    @Test
    public void aLoginElsewhereKicksTheImOutAndTheAppAsksToLogInAgain() throws Exception {
        StandIns.logIn("lisi", "ls123456", false);
        StandIns.await(() -> IMClient.INSTANCE.userStateListener().blockingFirst() == UserState.ONLINE);
        try (ImPeer elsewhere = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456")) {
            StandIns.await(() -> ShadowDialog.getLatestDialog() != null
                    && LoginActivityTest.shows(ShadowDialog.getLatestDialog(), "您的账号已在其他设备登录"));
            ShadowDialog.getLatestDialog().findViewById(R.id.bt_left).performClick();
            StandIns.next(LoginActivity.class);
            Thread.sleep(2000); // the logout is done with the IM server by then (the screens left behind are not run meanwhile)
            assertEquals(UserState.KICKED_OUT, IMClient.INSTANCE.userStateListener().blockingFirst());
            assertEquals(0, elsewhere.request(ImProtocol.HEARTBEAT, "{\"t\":0}").get("result").getAsInt());
        }
    }

    /** Lost with nothing to send (the login's sync done), the IM connection is made again. */
    @Test
    public void aDroppedImConnectionComesBackOnItsOwn() throws Exception {
        StandIns.logIn("wangfang", "wf123456", false);
        StandIns.await(() -> IMClient.INSTANCE.userStateListener().blockingFirst() == UserState.ONLINE);
        long[] busy = {System.currentTimeMillis()};
        StandIns.await(() -> {
            for (int i = 0; i < 10; i++, Thread.sleep(10)) {
                if (!IMClient.INSTANCE.getRespCallbacks().isEmpty()) {
                    busy[0] = System.currentTimeMillis();
                }
            }
            return System.currentTimeMillis() - busy[0] > 500;
        });
        List<UserState> states = new CopyOnWriteArrayList<>();
        IMClient.INSTANCE.userStateListener().skip(1).subscribe(states::add);
        StandIns.im().drop("wangfang");
        StandIns.await(() -> states.contains(UserState.OFFLINE) && states.get(states.size() - 1) == UserState.ONLINE);
        assertEquals(Integer.valueOf(ImProtocol.STATUS_ONLINE), StandIns.im().presenceOf("wangfang"));
    }
}
