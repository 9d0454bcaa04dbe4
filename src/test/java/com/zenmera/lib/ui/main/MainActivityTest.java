package com.zenmera.lib.ui.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.ui.chatlist.ConversationListFragment;
import com.zenmera.lib.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The IM library's main screen under the manifest's Application, so through the real injection graph, once logged in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class MainActivityTest {

    @Test
    public void opensOnHomeAndSwitchesTabs() throws Exception {
        MainActivity main = StandIns.logInToLibrary("lisi", "ls123456");
        assertNotNull(main.api);
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.flContent);
        assertTrue(home instanceof HomeFragment);

        main.findViewById(R.id.tabChat).performClick();
        ShadowLooper.idleMainLooper();
        Fragment chat = main.getSupportFragmentManager().findFragmentByTag("chat");
        assertTrue(chat instanceof ConversationListFragment);
        assertTrue(chat.isVisible());
        assertTrue(home.isHidden());
        // the conversation list loads at its first showing: its fixed rows show
        StandIns.await(() -> StandIns.shows(main.findViewById(R.id.rvSessionList), "文件助手"));
    }
}
