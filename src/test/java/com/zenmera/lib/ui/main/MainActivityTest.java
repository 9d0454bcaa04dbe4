package com.zenmera.lib.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.IMConfig;
import com.pelsanex.im.standin.ImServer;
import com.pelsanex.im.utils.AESUtils;
import com.weldeto.android.R;
import com.zenmera.lib.MyApplication;
import com.zenmera.lib.ui.chatlist.ConversationListFragment;
import com.zenmera.lib.ui.home.HomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.InetAddress;
import java.util.UUID;

/** The IM library's main screen under its real Application, so through the real injection graph, once logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class MainActivityTest {
    private ImServer server;

    @Before
    public void logIn() {
        System.setProperty(AESUtils.KEY_PROPERTY, UUID.randomUUID().toString().substring(0, 16));
        server = new ImServer(new File(ImServer.DATA_FILE)).start(0);
        IMClient.INSTANCE.setConfig(new IMConfig(InetAddress.getLoopbackAddress().getHostAddress(), server.getPort(), 10, 30));
        IMClient.INSTANCE.login("zhangsan", "zs123456").blockingFirst();
    }

    @After
    public void stopServer() {
        server.close();
    }

    @Test
    public void opensOnHomeAndSwitchesTabs() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(main.api);
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.flContent);
        assertTrue(home instanceof HomeFragment);

        main.findViewById(R.id.tabChat).performClick();
        ShadowLooper.idleMainLooper();
        Fragment chat = main.getSupportFragmentManager().findFragmentByTag("chat");
        assertTrue(chat instanceof ConversationListFragment);
        assertTrue(chat.isVisible());
        assertTrue(home.isHidden());
    }
}
