package com.zenmera.lib.ui.chatDetail;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.pelsanex.im.core.ImPeer;
import com.pelsanex.im.core.ImProtocol;
import com.pelsanex.im.core.bean.SessionType;
import com.pelsanex.im.utils.IDUtil;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.ui.chat.ChatActivity;
import com.zenmera.lib.ui.chat.ChatActivityTest;
import com.zenmera.lib.ui.chatUserSelect.ChatUserSelectActivity;
import com.zenmera.lib.ui.main.MainActivity;
import com.zenmera.lib.ui.session.deleteMember.DeleteSessionMemberActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** I6: a chat's details and the group screens behind them; the other members are connections of their own. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WeldeToMOAApplication.class)
public class ChatDetailActivityTest {

    /** A single chat grows into a group; its owner renames it, removes a member (who hears of it) and dissolves it. */
    @Test
    public void aGroupIsMadeRenamedShrunkAndDissolved() throws Exception {
        MainActivity main = StandIns.logInToLibrary("zhangsan", "zs123456");
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456");
             ImPeer wangfang = new ImPeer("127.0.0.1", StandIns.im().getPort(), "wangfang", "wf123456")) {
            ChatActivity.Companion.startAction(main, IDUtil.createSingleChatId(1001, 1002), SessionType.SESSION_P2P.getValue());
            ChatActivity single = StandIns.next(ChatActivity.class);
            single.findViewById(R.id.vDetail).performClick();
            ChatDetailActivity details = StandIns.next(ChatDetailActivity.class);
            RecyclerView members = (RecyclerView) details.findViewById(R.id.rvMembers);
            StandIns.await(() -> members.getChildCount() == 3);
            members.getChildAt(2).performClick();
            ChatUserSelectActivity select = StandIns.next(ChatUserSelectActivity.class);
            StandIns.await(() -> find(select.findViewById(R.id.rvUsers), "王芳") != null);
            StandIns.tap(select.findViewById(R.id.rvUsers), "王芳");
            select.findViewById(R.id.tvConfirm).performClick();
            ChatActivityTest.answer(details, select);
            String sid = ChatActivityTest.receive(lisi, ImProtocol.CREATE_SESSION_NOTICE).get("sid").getAsString();
            ChatActivityTest.receive(wangfang, ImProtocol.CREATE_SESSION_NOTICE);
            ChatActivity group = StandIns.next(ChatActivity.class);
            assertEquals(sid, group.getSid());

            group.findViewById(R.id.vDetail).performClick();
            ChatDetailActivity groupDetails = StandIns.next(ChatDetailActivity.class);
            StandIns.await(() -> groupDetails.findViewById(R.id.vGroupName).isShown());
            groupDetails.findViewById(R.id.vGroupName).performClick();
            ((EditText) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), null)).setText("项目组");
            confirm();
            assertEquals("项目组", ChatActivityTest.receive(lisi, ImProtocol.MODIFY_SESSION_NOTICE).get("title").getAsString());
            assertEquals("项目组", ChatActivityTest.receive(wangfang, ImProtocol.MODIFY_SESSION_NOTICE).get("title").getAsString());

            RecyclerView groupMembers = (RecyclerView) groupDetails.findViewById(R.id.rvMembers);
            StandIns.await(() -> groupMembers.getChildCount() == 5);
            groupMembers.getChildAt(4).performClick();
            DeleteSessionMemberActivity remove = StandIns.next(DeleteSessionMemberActivity.class);
            StandIns.await(() -> find(remove.findViewById(R.id.rvMembers), "王芳") != null);
            StandIns.tap(remove.findViewById(R.id.rvMembers), "王芳");
            remove.findViewById(R.id.tvConfirm).performClick();
            confirm();
            JsonObject removed = ChatActivityTest.receive(wangfang, ImProtocol.MODIFY_SESSION_NOTICE);
            assertEquals("[1003]", removed.get("dels").toString());
            ChatActivityTest.receive(lisi, ImProtocol.MODIFY_SESSION_NOTICE);

            groupDetails.findViewById(R.id.vExit).performClick();
            confirm();
            assertEquals(0x80000000L, ChatActivityTest.receive(lisi, ImProtocol.MODIFY_SESSION_NOTICE).get("flag").getAsLong());
            ChatActivityTest.close(single, group, details, groupDetails);
        }
    }

    /** The positive button of the dialog on screen. */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The shown view under root with that text (with none: the first field). */
    private static View find(View root, String text) {
        if (root.isShown() && (text == null ? root instanceof EditText
                : root instanceof android.widget.TextView && text.equals(((android.widget.TextView) root).getText().toString()))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
