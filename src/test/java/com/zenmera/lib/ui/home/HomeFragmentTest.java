package com.zenmera.lib.ui.home;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.ui.appList.AppListActivity;
import com.zenmera.lib.ui.appList.AppListEditActivity;
import com.zenmera.lib.ui.main.MainActivity;
import com.zenmera.lib.ui.newsList.NewsListActivity;
import com.zenmera.lib.ui.webview.WebViewActivity;
import com.zenmera.lib.util.UserConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The IM library's home tab: the portal's banner, notices, apps and news from the app server, and where they lead. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class HomeFragmentTest {

    @Test
    public void theHomeShowsThePortalAndTheNewsListOpensAnItemsPage() throws Exception {
        View home = homeOf(StandIns.logInToLibrary("zhangsan", "zs123456"));
        RecyclerView banner = home.findViewById(R.id.rvBanner), news = home.findViewById(R.id.rvHome);
        StandIns.await(() -> banner.getAdapter().getItemCount() == 1 && news.getAdapter().getItemCount() == 4);
        assertEquals("五一劳动节放假通知", ((TextView) home.findViewById(R.id.tvNotice)).getText().toString());
        // the order is the user's (common apps first), the apps are the server's
        StandIns.await(() -> sorted(firstApps(home)).equals(sorted("请假,报销,会议室,工资条,更多")));

        StandIns.tap(news, "更多");
        NewsListActivity list = StandIns.next(NewsListActivity.class);
        RecyclerView items = list.findViewById(R.id.rvList);
        StandIns.await(() -> items.getChildCount() == 4);
        StandIns.tap(items, "第一季度优秀员工名单");
        WebViewActivity page = StandIns.next(WebViewActivity.class);
        assertEquals(StandIns.app().getBaseUrl() + "page?key=n4", page.getIntent().getStringExtra(WebViewActivity.EXTRA_URL));
    }

    /** Apps added in the app centre's editor are kept in the user's settings and come first on the home tab. */
    @Test
    public void anEditedAppOrderIsKeptAndLeadsTheHomeApps() throws Exception {
        UserConfig.INSTANCE.setCommonAppKeyList(new ArrayList<>()); // no common apps yet
        View home = homeOf(StandIns.logInToLibrary("lisi", "ls123456"));
        StandIns.await(() -> firstApps(home).endsWith("更多"));
        StandIns.tap(home.findViewById(R.id.rvApps), "更多");
        AppListActivity centre = StandIns.next(AppListActivity.class);
        StandIns.await(() -> ((RecyclerView) centre.findViewById(R.id.rvList)).getChildCount() > 1);
        StandIns.tap(centre.findViewById(R.id.rvList), "添加");
        AppListEditActivity editor = StandIns.next(AppListEditActivity.class);
        RecyclerView apps = editor.findViewById(R.id.rvList);
        StandIns.await(() -> apps.getChildCount() > 1);
        badgeOf(apps, "工资条").performClick();
        StandIns.await(() -> UserConfig.INSTANCE.getCommonAppKeyList().size() == 1);
        badgeOf(apps, "会议室").performClick();
        StandIns.await(() -> UserConfig.INSTANCE.getCommonAppKeyList().size() == 2);
        assertEquals(Arrays.asList("salary", "meeting"), UserConfig.INSTANCE.getCommonAppKeyList());
        StandIns.await(() -> firstApps(home).equals("工资条,会议室,报销,请假,更多"));

        StandIns.tap(home.findViewById(R.id.rvApps), "工资条");
        WebViewActivity page = StandIns.next(WebViewActivity.class);
        assertEquals(StandIns.app().getBaseUrl() + "page?key=salary", page.getIntent().getStringExtra(WebViewActivity.EXTRA_URL));
    }

    private static View homeOf(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentByTag("home").getView();
    }

    /** The names on the first page of the home tab's app grid. */
    private static String firstApps(View home) {
        RecyclerView pages = home.findViewById(R.id.rvApps);
        if (pages.getChildCount() == 0) {
            return "";
        }
        RecyclerView page = pages.getChildAt(0).findViewById(R.id.rvAppPage);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < page.getChildCount(); i++) {
            names.append(i == 0 ? "" : ",").append(((TextView) page.getChildAt(i).findViewById(R.id.tvAppName)).getText());
        }
        return names.toString();
    }

    private static List<String> sorted(String names) {
        List<String> list = new ArrayList<>(Arrays.asList(names.split(",")));
        Collections.sort(list);
        return list;
    }

    /** The edit badge of the app with that name in the editor's grid. */
    private static View badgeOf(RecyclerView apps, String name) {
        for (int i = 0; i < apps.getChildCount(); i++) {
            View label = apps.getChildAt(i).findViewById(R.id.tvAppName);
            if (label != null && name.equals(((TextView) label).getText().toString())) {
                return apps.getChildAt(i).findViewById(R.id.ivEditStatus);
            }
        }
        throw new AssertionError("no app " + name);
    }
}
