package com.zenmera.lib.ui.notification;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.pelsanex.im.core.Constants;
import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.utils.IDUtil;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.common.ext.ImCommonUtil;
import com.zenmera.lib.ui.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The system notices the IM server posts to the user, listed newest first, apart from the file assistant; one with a page opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class NotificationListActivityTest {

    @Test
    public void listsTheServersNoticesAndOpensTheirPages() throws Exception {
        StandIns.logInToLibrary("wangfang", "wf123456");
        String url = StandIns.app().getBaseUrl() + "page?key=g2";
        StandIns.im().notice("wangfang", "五一劳动节放假通知", "5 月 1 日至 5 日放假", "");
        Thread.sleep(5); // the newer one is listed first
        StandIns.im().notice("wangfang", "办公楼周六停电检修", "周六 8:00-18:00 停电", url);
        // the chat list opens the system notices' conversation (session type 100) with its sid
        String sid = IDUtil.createSingleChatId(0, IMClient.INSTANCE.getCurrentUserId());
        StandIns.await(() -> IMClient.INSTANCE.getChatManager().getConversation(sid) != null
                && IMClient.INSTANCE.getChatManager().getMessage(sid, null, 10).size() == 2);
        // a notice reads as its subject (its notification's text), and the file assistant's chat has none of them
        assertEquals("办公楼周六停电检修", ImCommonUtil.msgFormat(IMClient.INSTANCE.getChatManager().getMessage(sid, null, 10).get(0), false));
        long me = IMClient.INSTANCE.getCurrentUserId();
        assertEquals(0, IMClient.INSTANCE.getChatManager().getMessage(IDUtil.createSingleChatId(me, Constants.FILE_HELP_ID), null, 10).size());
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NotificationListActivity.class).putExtra(NotificationListActivity.EXTRA_SID, sid))
                .setup().get();
        RecyclerView notices = list.findViewById(R.id.rvList);
        StandIns.await(() -> notices.getChildCount() == 2);
        assertEquals("办公楼周六停电检修", ((android.widget.TextView) notices.getChildAt(0).findViewById(R.id.tvNotificationTitle)).getText().toString());
        StandIns.tap(notices, "办公楼周六停电检修");
        WebViewActivity page = StandIns.next(WebViewActivity.class);
        assertEquals(url, page.getIntent().getStringExtra(WebViewActivity.EXTRA_URL));
    }
}
