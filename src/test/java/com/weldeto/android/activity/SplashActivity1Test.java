package com.weldeto.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.weldeto.android.DBmodel.LoginInfo;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.LoginDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's start under the real Application, against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class SplashActivity1Test {

    /** A first start: the splash hands over to the guide; its last page leads back, and on to the login screen. */
    @Test
    public void firstStartShowsTheGuideThenTheLoginScreen() throws Exception {
        StandIns.app();
        SplashActivity1 splash = Robolectric.buildActivity(SplashActivity1.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, next).setup().get();
        ViewPager pages = (ViewPager) welcome.findViewById(R.id.vp_wel);
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        // only the last page takes a tap
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).performClick();
        }
        StandIns.next(SplashActivity1.class);
        StandIns.next(LoginActivity.class);
    }

    /** A kept login goes straight to the main screen (IM logged in) while the server takes its token, else to the login screen. */
    @Test
    public void aKeptLoginGoesToTheMainScreenUntilItsTokenHasExpired() throws Exception {
        StandIns.logIn("lisi", "ls123456", true);
        StandIns.endEarlierImLogin(); // a new start
        StandIns.await(() -> StandIns.im().presenceOf("lisi") == null);
        RuntimeEnvironment.getApplication().getSharedPreferences("HY_SP", 0).edit().putBoolean("wel", true).putInt("HYVersion", 1).commit();
        Robolectric.buildActivity(SplashActivity1.class).setup();
        StandIns.next(MainActivity.class);
        StandIns.await(() -> StandIns.im().presenceOf("lisi") != null); // IM logs in with the password kept

        LoginDao logins = new LoginDao(RuntimeEnvironment.getApplication());
        LoginInfo info = logins.getCurrentUser();
        info.token = "expired";
        info.cookie = "WELDETO_SID=expired;";
        info.tokenExpire = "2000-01-01 00:00";
        logins.update(info);
        Robolectric.buildActivity(SplashActivity1.class).setup();
        StandIns.next(LoginActivity.class);
    }
}
