package com.weldeto.android.uc;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.activity.DeskTopActivity;
import com.weldeto.android.activity.HomeRedactActivity;
import com.weldeto.android.activity.QuickRedactActivity;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.activity.ToDoToReadActivity;
import com.weldeto.android.activity.ToDoToReadActivityTest;
import com.weldeto.android.adapter.HomeListAdapter;
import com.weldeto.android.app.WeldeToMOAApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/** Home cards and work platform: the server's cards and to-dos on the home tab, a new set of cards and of quick apps kept on the server, the modules of the work tab. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class FragmentHomeTest {

    @Test
    public void theHomeShowsTheServersCardsAndKeepsANewSetThatTheNextStartShows() throws Exception {
        MainActivity main = StandIns.logIn("zhangsan", "zs123456", false);
        View root = main.getWindow().getDecorView();
        StandIns.await(() -> shown(root, "报销审批")); // a to-do of the server's on the to-do card
        StandIns.await(() -> shown(root, "更多") && shown(root, "0个组件可添加")); // the quick apps (待办, the data file's shortcut) and the editor's card
        TextView more = (TextView) StandIns.byText(main.findViewById(R.id.quick_gv), "更多");
        StandIns.await(() -> ((View) more.getParent()).getHeight() > 0);
        assertTrue(more.getTop() + more.getTextSize() <= ((View) more.getParent()).getHeight()); // the label's line in its cell, not below it

        main.findViewById(R.id.rl_home_redact).performClick(); // the last card (n 个组件可添加) opens the cards' editor
        HomeRedactActivity editor = StandIns.next(HomeRedactActivity.class);
        View cards = editor.getWindow().getDecorView();
        StandIns.await(() -> shown(cards, "待办"));
        StandIns.tap(cards, "待办"); // taken off the home
        StandIns.tap(cards, "完成");
        StandIns.await(() -> StandIns.get("home/list").matches("\\[\\{\"id\":2,.*\"is_add\":1.*\\{\"id\":1,.*\"is_add\":0.*"));

        item(main.findViewById(R.id.quick_gv), "更多"); // the quick apps' last tile opens the whole work platform, whose 编辑 edits the quick apps
        DeskTopActivity all = StandIns.next(DeskTopActivity.class);
        all.findViewById(R.id.head_tv_right).performClick();
        QuickRedactActivity quick = StandIns.next(QuickRedactActivity.class);
        StandIns.await(() -> StandIns.byText(quick.findViewById(R.id.rec_desktop_redact), "公告") != null);
        item(quick.findViewById(R.id.rec_desktop_redact), "公告"); // added to the home's quick apps
        StandIns.tap(quick.getWindow().getDecorView(), "完成");
        StandIns.await(() -> StandIns.get("home/shortcut").equals("[\"101\",\"102\"]"));

        MainActivity again = StandIns.logIn("zhangsan", "zs123456", false);
        RecyclerView home = (RecyclerView) again.findViewById(R.id.lv_home);
        StandIns.await(() -> home.getAdapter() != null && ((HomeListAdapter) home.getAdapter()).getList().size() == 3
                && ((HomeListAdapter) home.getAdapter()).getList().get(0).id == 2); // 常用应用 first, then 待办 (not added), then the editor's card
        StandIns.await(() -> shown(home, "公告")); // among the quick apps

        again.findViewById(R.id.main_tab_desktop).performClick();
        StandIns.await(() -> ToDoToReadActivityTest.desk(again) != null && shown(ToDoToReadActivityTest.desk(again), "公告")
                && shown(ToDoToReadActivityTest.desk(again), "2")); // the to-do module's mark number
        StandIns.tap(ToDoToReadActivityTest.desk(again), "待办");
        assertTrue(StandIns.next(ToDoToReadActivity.class) != null);
    }

    /** A finger on the item of a list or grid that shows the text. */
    private static void item(View root, String text) {
        View v = StandIns.byText(root, text);
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        list.performItemClick(v, list.getPositionForView(v), 0);
    }

    private static boolean shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown()) {
                return true;
            }
        }
        return false;
    }
}
