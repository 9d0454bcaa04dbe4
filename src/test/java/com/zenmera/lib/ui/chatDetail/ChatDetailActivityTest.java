package com.zenmera.lib.ui.chatDetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.ImPeer;
import com.pelsanex.im.core.ImProtocol;
import com.pelsanex.im.core.SessionChangeListener;
import com.pelsanex.im.core.SessionChangeListenerAdapter;
import com.pelsanex.im.core.bean.Session;
import com.pelsanex.im.core.bean.SessionType;
import com.pelsanex.im.utils.IDUtil;
import com.weldeto.android.R;
import com.weldeto.android.StandIns;
import com.weldeto.android.app.WeldeToMOAApplication;
import com.zenmera.lib.ui.JoinSession.JoinSessionActivity;
import com.zenmera.lib.ui.chat.ChatActivity;
import com.zenmera.lib.ui.chat.ChatActivityTest;
import com.zenmera.lib.ui.chatUserSelect.ChatUserSelectActivity;
import com.zenmera.lib.ui.groupMemberList.GroupMemberListActivity;
import com.zenmera.lib.ui.main.MainActivity;
import com.zenmera.lib.ui.qr_scan.QRScanActivity;
import com.zenmera.lib.ui.session.deleteMember.DeleteSessionMemberActivity;
import com.zenmera.lib.ui.session_manager.SessionManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A chat's details and the group screens behind them; the other members are connections of their own. */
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
            addWangfang(details, members, 3);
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
            StandIns.await(() -> "项目组".equals(((TextView) groupDetails.findViewById(R.id.tvGroupName)).getText().toString()));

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
            // the group's next message goes to the members only: the removed one next gets a single chat's
            lisi.send(sid, 0, "会议改到三点");
            lisi.send(IDUtil.createSingleChatId(1002, 1003), 1003, "你已不在群里");
            assertEquals(IDUtil.createSingleChatId(1002, 1003), ChatActivityTest.receive(wangfang, ImProtocol.MSG_NOTICE).get("sid").getAsString());

            groupDetails.findViewById(R.id.vExit).performClick();
            confirm();
            assertEquals(0x80000000L, ChatActivityTest.receive(lisi, ImProtocol.MODIFY_SESSION_NOTICE).get("flag").getAsLong());
            ChatActivityTest.close(single, group, details, groupDetails);
        }
    }

    /**
     * The owner makes a member an admin in the group's manager screen and takes it back, then invites another; one who
     * leaves leaves the group's chat here as it was.
     */
    @Test
    public void theOwnerChangesTheAdminsAndInvitesAMemberWhoLeaves() throws Exception {
        MainActivity main = StandIns.logInToLibrary("zhangsan", "zs123456");
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456");
             ImPeer wangfang = new ImPeer("127.0.0.1", StandIns.im().getPort(), "wangfang", "wf123456")) {
            Session made = IMClient.INSTANCE.getSessionManager().createSession("周会", new ArrayList<>(Arrays.asList(1002L))).blockingGet();
            ChatActivity.Companion.startAction(main, made.getSid(), made.getType());
            ChatActivity group = StandIns.next(ChatActivity.class);
            group.findViewById(R.id.vDetail).performClick();
            ChatDetailActivity details = StandIns.next(ChatDetailActivity.class);
            StandIns.await(() -> details.findViewById(R.id.vGroupManager).isShown());
            details.findViewById(R.id.vGroupManager).performClick();
            SessionManagerActivity manager = StandIns.next(SessionManagerActivity.class);
            manager.findViewById(R.id.vAddAdmin).performClick();
            GroupMemberListActivity pick = StandIns.next(GroupMemberListActivity.class);
            StandIns.await(() -> find(pick.findViewById(R.id.rvMembers), "李四") != null);
            StandIns.tap(pick.findViewById(R.id.rvMembers), "李四");
            ChatActivityTest.answer(manager, pick);
            assertEquals("[1002]", ChatActivityTest.receive(lisi, ImProtocol.MODIFY_SESSION_NOTICE).get("admins").toString());
            View admins = manager.findViewById(R.id.rvAdmins);
            StandIns.await(() -> find(admins, "李四") != null);
            StandIns.tap(admins, "李四");
            confirm();
            JsonObject taken = ChatActivityTest.receive(lisi, ImProtocol.MODIFY_SESSION_NOTICE);
            assertEquals(0x80, taken.get("flag").getAsLong());
            assertEquals(1002, taken.get("uid").getAsLong());
            StandIns.await(() -> find(admins, "李四") == null);

            RecyclerView members = (RecyclerView) details.findViewById(R.id.rvMembers);
            addWangfang(details, members, 4);
            assertEquals("[1003]", ChatActivityTest.receive(lisi, ImProtocol.MODIFY_SESSION_NOTICE).get("adds").toString());
            assertEquals(made.getSid(), ChatActivityTest.receive(wangfang, ImProtocol.CREATE_SESSION_NOTICE).get("sid").getAsString());
            StandIns.await(() -> members.getChildCount() == 5);

            boolean[] left = {false};
            SessionChangeListener exits = new SessionChangeListenerAdapter() {
                @Override
                public void onMemberExited(String sid, long operator, List<Long> dels) {
                    left[0] = true;
                }
            };
            IMClient.INSTANCE.getSessionManager().addSessionChangeListener(exits);
            wangfang.request(ImProtocol.MODIFY_SESSION, "{\"flag\":64,\"uid\":1003,\"sid\":\"" + made.getSid() + "\"}", ImProtocol.MODIFY_SESSION_NOTICE);
            StandIns.await(() -> left[0]);
            IMClient.INSTANCE.getSessionManager().removeSessionChangeListener(exits);
            assertTrue(IMClient.INSTANCE.getChatManager().getConversation(made.getSid()) != null);
            ChatActivityTest.close(group, details, manager);
        }
    }

    /** A group's code scanned in the me tab joins the group; the new member leaves it from its details; the owner hears both. */
    @Test
    public void aMemberJoinsByTheGroupsCodeAndLeaves() throws Exception {
        MainActivity main = StandIns.logInToLibrary("zhangsan", "zs123456");
        try (ImPeer lisi = new ImPeer("127.0.0.1", StandIns.im().getPort(), "lisi", "ls123456")) {
            String sid = lisi.request(ImProtocol.CREATE_SESSION, "{\"title\":\"读书会\",\"ids\":[1003]}").get("sid").getAsString();
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            main.findViewById(R.id.tabMe).performClick();
            StandIns.await(() -> main.findViewById(R.id.vScanQRCode) != null);
            main.findViewById(R.id.vScanQRCode).performClick();
            QRScanActivity scan = StandIns.next(QRScanActivity.class);
            StandIns.showQrCode(scan, sid);
            ChatActivityTest.answer(main, scan);
            JoinSessionActivity join = StandIns.next(JoinSessionActivity.class);
            StandIns.await(() -> join.findViewById(R.id.tvJoin).isEnabled());
            assertTrue(StandIns.shows(join.findViewById(R.id.tvSessionName), "读书会"));
            join.findViewById(R.id.tvJoin).performClick();
            assertEquals("[1001]", ChatActivityTest.receive(lisi, ImProtocol.MODIFY_SESSION_NOTICE).get("adds").toString());
            ChatActivity chat = StandIns.next(ChatActivity.class);
            assertEquals(sid, chat.getSid());

            chat.findViewById(R.id.vDetail).performClick();
            ChatDetailActivity details = StandIns.next(ChatDetailActivity.class);
            StandIns.await(() -> StandIns.shows(details.findViewById(R.id.vExit), "删除并退出"));
            details.findViewById(R.id.vExit).performClick();
            confirm();
            JsonObject left = ChatActivityTest.receive(lisi, ImProtocol.MODIFY_SESSION_NOTICE);
            assertEquals(0x40, left.get("flag").getAsLong());
            assertEquals(1001, left.get("uid").getAsLong());
            ChatActivityTest.close(join, chat, details);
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

    /** Once the members grid shows that many items, its add option (the third) picks 王芳 and confirms. */
    private static void addWangfang(ChatDetailActivity details, RecyclerView members, int shown) throws Exception {
        StandIns.await(() -> members.getChildCount() == shown);
        members.getChildAt(2).performClick();
        ChatUserSelectActivity select = StandIns.next(ChatUserSelectActivity.class);
        StandIns.await(() -> find(select.findViewById(R.id.rvUsers), "王芳") != null);
        StandIns.tap(select.findViewById(R.id.rvUsers), "王芳");
        select.findViewById(R.id.tvConfirm).performClick();
        ChatActivityTest.answer(details, select);
    }
}
