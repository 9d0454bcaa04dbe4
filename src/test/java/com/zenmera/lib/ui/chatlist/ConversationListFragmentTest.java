package com.zenmera.lib.ui.chatlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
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
import com.zenmera.lib.ui.chat.ChatActivity;
import com.zenmera.lib.ui.chatDetail.ChatDetailActivity;
import com.zenmera.lib.ui.mostOftenUser.MostOftenUserListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The conversation list of the host's IM tab: messages from another account, pin and mute kept on the IM server, a deleted chat gone, the most-often groups; the fixed entries show no time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class ConversationListFragmentTest {

    @Test
    public void aMessageShowsWithItsUnreadCountAndItsPinAndMuteStickAfterARestart() throws Exception {
        MainActivity main = imTab("lisi", "ls123456");
        try (ImPeer wangfang = new ImPeer("127.0.0.1", StandIns.im().getPort(), "wangfang", "wf123456")) {
            wangfang.send(IDUtil.createSingleChatId(1003, 1002), 1002, "周报发你了");
            wangfang.send(IDUtil.createSingleChatId(1003, 1002), 1002, "请查收");
        }
        StandIns.await(() -> row(main, "王芳") != null && "2".equals(text(row(main, "王芳"), R.id.tvUnread)));
        assertEquals("请查收", text(row(main, "王芳"), R.id.tvConversationLastMsg));

        choose(main, "王芳", "置顶");
        StandIns.await(() -> "取消置顶".equals(text(row(main, "王芳"), R.id.vTop)));
        choose(main, "王芳", "消息免打扰");
        StandIns.await(() -> row(main, "王芳").findViewById(R.id.ivMute).getVisibility() == View.VISIBLE);

        // the app and the IM server restart: the new login reads one's own data from what the server kept
        StandIns.restartIm();
        List<Object> synced = new CopyOnWriteArrayList<>();
        IMClient.INSTANCE.getUserDataManager().listenerUserDataChange().subscribe(synced::add);
        MainActivity again = imTab("lisi", "ls123456");
        StandIns.await(() -> !synced.isEmpty() && row(again, "王芳") != null);
        StandIns.await(() -> "取消置顶".equals(text(row(again, "王芳"), R.id.vTop))
                && row(again, "王芳").findViewById(R.id.ivMute).getVisibility() == View.VISIBLE);
        // the file assistant the first list stored is listed once
        int assistants = 0;
        for (Object vo : ((SwipeAdapter) ((RecyclerView) again.findViewById(R.id.rvSessionList)).getAdapter()).getMData()) {
            assistants += "文件助手".equals(((ConversationVO) vo).getName()) ? 1 : 0;
        }
        assertEquals(1, assistants);
        choose(again, "王芳", "删除");
        StandIns.await(() -> row(again, "王芳") == null);
    }

    @Test
    public void aGroupMarkedMostOftenInItsDetailsIsListedUnderTheMostOftenGroups() throws Exception {
        MainActivity main = imTab("zhangsan", "zs123456");
        String sid;
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456")) {
            sid = lisi.request(ImProtocol.CREATE_SESSION, "{\"title\":\"季度评审\",\"ids\":[1001,1003]}").get("sid").getAsString();
        }
        StandIns.await(() -> row(main, "季度评审") != null);
        row(main, "季度评审").findViewById(R.id.vContent).performClick();
        ChatActivity chat = StandIns.next(ChatActivity.class);
        assertEquals(sid, chat.getSid());
        chat.findViewById(R.id.vDetail).performClick();
        ChatDetailActivity details = StandIns.next(ChatDetailActivity.class);
        View often = details.findViewById(R.id.swOften);
        often.setPressed(true); // a finger's tap
        often.performClick();
        chat.finish();

        StandIns.await(() -> "(1)".equals(text(row(main, "常用群组"), R.id.tvConversationLastMsg)));
        assertEquals("", text(row(main, "常用群组"), R.id.tvConversationDate));
        row(main, "常用群组").findViewById(R.id.vContent).performClick();
        MostOftenUserListActivity mostOften = StandIns.next(MostOftenUserListActivity.class);
        RecyclerView groups = (RecyclerView) mostOften.findViewById(R.id.rvList);
        StandIns.await(() -> groups.getChildCount() == 1);
        assertEquals("[群]季度评审", text(groups.getChildAt(0), R.id.tvSessionName));
    }

    /** Logs in on the host's login screen and shows its IM tab once the IM login is online. */
    private static MainActivity imTab(String account, String password) throws Exception {
        MainActivity main = StandIns.logIn(account, password, false);
        StandIns.await(() -> IMClient.INSTANCE.userStateListener().blockingFirst() == UserState.ONLINE);
        main.findViewById(R.id.main_tab_im).performClick();
        return main;
    }

    /** The row of the conversation list with that name, or null. */
    private static View row(MainActivity main, String name) {
        RecyclerView list = (RecyclerView) main.findViewById(R.id.rvSessionList);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.tvConversationName))) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** A long press on the row, then the item of its menu, as the menu shows it whole. */
    private static void choose(MainActivity main, String name, String item) {
        row(main, name).findViewById(R.id.vContent).performLongClick();
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < items.getChildCount(); i++) {
            View v = items.getChildAt(i);
            if (item.equals(text(v, R.id.tvName)) && v.getBottom() <= items.getHeight()) {
                items.performItemClick(v, i, i);
                return;
            }
        }
        throw new AssertionError("no " + item + " shown whole");
    }
}
