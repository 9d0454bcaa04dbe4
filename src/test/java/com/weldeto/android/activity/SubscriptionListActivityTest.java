package com.weldeto.android.activity;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Subscriptions: the server's accounts, an account's messages and menus, its mute stored on the server and marked in the list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class SubscriptionListActivityTest {

    @Test
    public void anAccountsMessagesAndMenusComeFromTheServerWhichKeepsItsMute() throws Exception {
        StandIns.logIn("lisi", "ls123456", false);
        // started as its caller (a chat's subscription entry, outside this tree) starts it
        SubscriptionListActivity accounts = Robolectric.buildActivity(SubscriptionListActivity.class).setup().get();
        StandIns.await(() -> shown(accounts, "行政服务"));
        StandIns.tap(accounts.getWindow().getDecorView(), "行政服务");
        SubscriptionActivity account = StandIns.next(SubscriptionActivity.class);
        StandIns.await(() -> shown(account, "班车时刻调整") && shown(account, "办事指南"));
        account.findViewById(R.id.head_bt_right).performClick();
        SubscriptionSettingActivity settings = StandIns.next(SubscriptionSettingActivity.class);
        settings.findViewById(R.id.rl_messag_notification).performClick();
        StandIns.await(() -> StandIns.get("subscription/list?update_time=").contains("\"mute\":1"));

        // back in the list, the muted account shows its mute mark instead of its count
        settings.finish();
        account.finish();
        StandIns.await(() -> {
            shadowOf(accounts).receiveResult(account.getIntent(), 2, null);
            return accounts.findViewById(R.id.rl_no_disturbing).isShown() && !accounts.findViewById(R.id.tv_notification_num).isShown();
        });
    }

    /** A message the account lets share opens its page with the share icon: the share is recorded, then WeChat, not installed here, is asked for. */
    @Test
    public void aShareableMessagesPageSharesToWeChat() throws Exception {
        StandIns.logIn("zhangsan", "zs123456", false);
        SubscriptionListActivity accounts = Robolectric.buildActivity(SubscriptionListActivity.class).setup().get();
        StandIns.await(() -> shown(accounts, "行政服务"));
        StandIns.tap(accounts.getWindow().getDecorView(), "行政服务");
        SubscriptionActivity account = StandIns.next(SubscriptionActivity.class);
        StandIns.await(() -> shown(account, "五月食堂菜单"));
        StandIns.tap(account.getWindow().getDecorView(), "五月食堂菜单");
        HtmlViewActivity page = StandIns.next(HtmlViewActivity.class);
        page.findViewById(R.id.htmlview_iv_share_wx).performClick();
        StandIns.await(() -> StandIns.dialogShows(page.getString(R.string.htmlview_AGREEMENT_SHARE)));
    }

    private static boolean shown(android.app.Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                return true;
            }
        }
        return false;
    }
}
