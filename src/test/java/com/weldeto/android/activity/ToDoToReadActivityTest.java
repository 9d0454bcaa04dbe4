package com.weldeto.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.weldeto.android.dbDao.DesktopDao;
import com.weldeto.android.fragment.FragmentDeskTop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** To-do and messages: the work tab's to-do module, its three pages; a module's messages read one by one and all at once. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class ToDoToReadActivityTest {

    @Test
    public void theToDoPagesListTheServersItemsOrShowTheirEmptyState() throws Exception {
        MainActivity main = StandIns.logIn("zhangsan", "zs123456", false);
        main.findViewById(R.id.main_tab_desktop).performClick();
        StandIns.await(() -> desk(main) != null && shown(desk(main), "待办"));
        StandIns.tap(desk(main), "待办"); // the home's cards show 待办 too
        ToDoToReadActivity pages = StandIns.next(ToDoToReadActivity.class);
        int[] items = {2, 1, 1}; // app-data.json's to do, to read and done of zhangsan
        for (int i = 0; i < 3; i++) {
            int page = i;
            StandIns.await(() -> items(pages, page) == items[page]);
        }

        StandIns.logIn("lisi", "ls123456", false);
        ToDoToReadActivity none = Robolectric.buildActivity(ToDoToReadActivity.class).setup().get();
        StandIns.await(() -> fragment(none, 0) != null && shown(fragment(none, 0).getView().findViewById(R.id.todotoread_no_result), "暂无数据"));
    }

    /** A message posted to a module lists in its screen (started as its caller starts it); opening it and "all read" clear the module's count. */
    @Test
    public void readingAModulesMessagesClearsItsCount() throws Exception {
        StandIns.logIn("wangfang", "wf123456", false);
        StandIns.app().postMessage("wangfang", 102, "办公楼周六停电检修", "周六 8:00-18:00 停电");
        Intent module = new Intent(RuntimeEnvironment.getApplication(), OAorMailListActivity.class)
                .putExtra("moduleName", "公告").putExtra("typeID", 0).putExtra("bizModuleID", 102);
        OAorMailListActivity list = Robolectric.buildActivity(OAorMailListActivity.class, module).setup().get();
        ListView rows = ((PullToRefreshListView) list.findViewById(R.id.oa_mail_listView)).getRefreshableView();
        list.onPullDownToRefresh(null);
        StandIns.await(() -> messages(rows) == 1);
        assertTrue(StandIns.get("1.0/desktop/marknum").contains("\"102\":\"1\""));
        list.onItemClick(rows, null, 1, 0);
        StandIns.next(HtmlViewActivity.class);
        StandIns.await(() -> StandIns.get("1.0/desktop/marknum").contains("\"102\":\"0\""));

        StandIns.app().postMessage("wangfang", 102, "五一劳动节放假通知", "5月1日至5日放假");
        StandIns.app().postMessage("wangfang", 102, "消防演练", "周三下午");
        list.onPullDownToRefresh(null);
        StandIns.await(() -> messages(rows) == 3 && list.findViewById(R.id.head_tv_right).isShown());
        list.findViewById(R.id.head_tv_right).performClick(); // 全部已读
        StandIns.await(() -> StandIns.get("1.0/desktop/marknum").contains("\"102\":\"0\"") && !list.findViewById(R.id.head_tv_right).isShown());
    }

    /** A web module's badge tapped away stays away when the work tab shows again: the server has its messages read. */
    @Test
    public void aModulesBadgeTappedAwayStaysAwayAfterARefresh() throws Exception {
        StandIns.app().postMessage("zhangsan", 102, "办公楼周六停电检修", "周六 8:00-18:00 停电");
        MainActivity main = StandIns.logIn("zhangsan", "zs123456", false);
        main.findViewById(R.id.main_tab_desktop).performClick();
        StandIns.await(() -> desk(main) != null && StandIns.byText(desk(main), "公告") != null && badge(main).isShown());
        StandIns.tap(desk(main), "公告");
        HtmlViewActivity page = StandIns.next(HtmlViewActivity.class); // the module's page
        assertEquals(StandIns.app().getBaseUrl() + "web?key=notices", shadowOf((android.webkit.WebView) page.findViewById(R.id.htmlview_wv_content)).getLastLoadedUrl());
        main.findViewById(R.id.main_tab_me).performClick();
        main.findViewById(R.id.main_tab_desktop).performClick(); // the tab shown again fetches the mark numbers
        StandIns.await(() -> "0".equals(new DesktopDao(main).getDesktop("102").num) && !badge(main).isShown());
    }

    /** The badge of 公告's cell on the work tab. */
    private static View badge(MainActivity main) {
        return ((View) StandIns.byText(desk(main), "公告").getParent()).findViewById(R.id.tv_badge_item);
    }

    /** The work tab's view, once it is on screen. */
    public static View desk(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentDeskTop && f.isVisible()) {
                return f.getView();
            }
        }
        return null;
    }

    private static int messages(ListView rows) {
        return rows.getAdapter() == null ? 0 : rows.getAdapter().getCount() - rows.getHeaderViewsCount() - rows.getFooterViewsCount();
    }

    private static Fragment fragment(ToDoToReadActivity pages, int i) {
        return ToDoToReadActivity.mPager == null || ToDoToReadActivity.mPager.getAdapter() == null ? null
                : (Fragment) ((android.support.v4.app.FragmentStatePagerAdapter) ToDoToReadActivity.mPager.getAdapter()).getItem(i);
    }

    /** The items the page lists. */
    private static int items(ToDoToReadActivity pages, int i) {
        Fragment f = fragment(pages, i);
        if (f == null || f.getView() == null) {
            return -1;
        }
        ExpandableListAdapter a = ((PullToRefreshExpandableListView) f.getView().findViewById(R.id.listView)).getRefreshableView().getExpandableListAdapter();
        int n = 0;
        for (int g = 0; a != null && g < a.getGroupCount(); g++) {
            n += a.getChildrenCount(g);
        }
        return n;
    }

    private static boolean shown(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                return true;
            }
        }
        return false;
    }
}
