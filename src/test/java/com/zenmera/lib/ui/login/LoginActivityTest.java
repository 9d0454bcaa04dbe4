package com.zenmera.lib.ui.login;

import static org.junit.Assert.assertEquals;

import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.ImProtocol;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.ui.main.MainActivity;
import com.zenmera.lib.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The IM library's own start: its splash, its login against the app server and the IM server, its main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class LoginActivityTest {

    @Test
    public void emptyAndWrongAreRefusedAndTheRightPasswordReachesTheMainScreenOnline() throws Exception {
        StandIns.app();
        IMClient.INSTANCE.logout(); // nobody is logged in on this start
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = StandIns.next(LoginActivity.class);
        login.findViewById(R.id.btnLogin).performClick();
        StandIns.await(() -> "请输入账号和密码".equals(ShadowToast.getTextOfLatestToast()));

        StandIns.type(login, R.id.etAccount, "wangfang");
        StandIns.type(login, R.id.etPassword, "wf000000");
        Thread.sleep(600); // a second tap within 500 ms is ignored
        login.findViewById(R.id.btnLogin).performClick();
        StandIns.await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        StandIns.type(login, R.id.etPassword, "wf123456");
        Thread.sleep(600);
        login.findViewById(R.id.btnLogin).performClick();
        StandIns.next(MainActivity.class);
        assertEquals(IMClient.UserState.ONLINE, IMClient.INSTANCE.userStateListener().blockingFirst());
        assertEquals(Integer.valueOf(ImProtocol.STATUS_ONLINE), StandIns.im().presenceOf("wangfang"));
    }
}
