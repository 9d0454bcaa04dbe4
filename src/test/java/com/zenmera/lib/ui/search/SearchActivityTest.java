package com.zenmera.lib.ui.search;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.IMClient.UserState;
import com.pelsanex.im.core.ImPeer;
import com.pelsanex.im.core.ImProtocol;
import com.pelsanex.im.utils.IDUtil;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.activity.MainActivity;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.ui.search.messageSearchList.MessageSearchListActivity;
import com.zenmera.lib.ui.user.search.UserSearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The search of the host's IM tab: users, groups and chat records; the chats whose records match (not a deleted one); no match. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class SearchActivityTest {

    @Test
    public void theSearchFindsAUserAGroupAndAMessageAndShowsWhenNothingMatches() throws Exception {
        MainActivity main = StandIns.logIn("zhangsan", "zs123456", false);
        StandIns.await(() -> IMClient.INSTANCE.userStateListener().blockingFirst() == UserState.ONLINE);
        main.findViewById(R.id.main_tab_im).performClick();
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456");
             ImPeer wangfang = new ImPeer("127.0.0.1", StandIns.im().getPort(), "wangfang", "wf123456")) {
            String group = lisi.request(ImProtocol.CREATE_SESSION, "{\"title\":\"述职评审\",\"ids\":[1001]}").get("sid").getAsString();
            lisi.send(group, 0, "述职评审改到周五");
            lisi.send(IDUtil.createSingleChatId(1002, 1001), 1001, "本周述职已提交");
            wangfang.send(IDUtil.createSingleChatId(1003, 1001), 1001, "述职模板在群文件");
        }
        StandIns.await(() -> IMClient.INSTANCE.getChatManager().searchMessageGroup("%述职%", 5, 0).stream()
                .filter(g -> IMClient.INSTANCE.getChatManager().getConversation(g.getSid()) != null).count() == 3);
        // a chat deleted from the list keeps its messages: the search leaves its records out and lists the others
        StandIns.await(() -> main.findViewById(R.id.rvSessionList) != null);
        RecyclerView list = main.findViewById(R.id.rvSessionList);
        StandIns.await(() -> StandIns.byText(list, "王芳") != null);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StandIns.byText(list.getChildAt(i), "王芳") != null) {
                list.getChildAt(i).findViewById(R.id.vDelete).performClick();
            }
        }
        StandIns.await(() -> StandIns.byText(list, "王芳") == null);
        StandIns.await(() -> main.findViewById(R.id.vSearch) != null);
        main.findViewById(R.id.vSearch).performClick();
        SearchActivity search = StandIns.next(SearchActivity.class);

        StandIns.type(search, R.id.etSearch, "李四");
        StandIns.await(() -> texts(search).contains("李四") && texts(search).contains("联系人"));
        StandIns.type(search, R.id.etSearch, "没有这样的词");
        StandIns.await(() -> search.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        RecyclerView rows = (RecyclerView) search.findViewById(R.id.rvList);
        assertEquals(0, rows.getChildCount());
        StandIns.type(search, R.id.etSearch, "述职");
        StandIns.await(() -> texts(search).contains("[群]述职评审") && rows.getAdapter().getItemCount() == 6);
        assertEquals(View.GONE, search.findViewById(R.id.tvEmpty).getVisibility());

        // the chats whose records match, under the search's "more" (the last row)
        rows.scrollToPosition(5);
        StandIns.await(() -> texts(search).contains("更多聊天记录"));
        StandIns.tap(rows, "更多聊天记录");
        MessageSearchListActivity chats = StandIns.next(MessageSearchListActivity.class);
        StandIns.await(() -> texts(chats).containsAll(Arrays.asList("李四", "述职评审")));
        assertEquals(false, texts(chats).contains("王芳"));
    }

    /** The people search (the contacts tab's, the search's 更多联系人) tells when nobody matches, as the search does. */
    @Test
    public void thePeopleSearchShowsWhenNobodyMatches() throws Exception {
        MainActivity main = StandIns.logIn("zhangsan", "zs123456", false);
        main.startActivity(new Intent(main, UserSearchActivity.class));
        UserSearchActivity search = StandIns.next(UserSearchActivity.class);
        StandIns.type(search, R.id.etSearch, "zzqq");
        StandIns.await(() -> search.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        StandIns.type(search, R.id.etSearch, "李四");
        StandIns.await(() -> texts(search).contains("李四") && search.findViewById(R.id.tvEmpty).getVisibility() == View.GONE);
    }

    /** The texts of the rows of the screen's list. */
    private static List<String> texts(Activity activity) {
        RecyclerView rows = (RecyclerView) activity.findViewById(R.id.rvList);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            collect(rows.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
