package com.pelsanex.im.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.pelsanex.im.core.bean.ChatMessage;
import com.pelsanex.im.core.bean.Session;
import com.pelsanex.im.core.protocol.EditSessionBody;
import com.pelsanex.im.core.protocol.MsgBody;
import com.pelsanex.im.core.protocol.TextBody;
import com.pelsanex.im.standin.ImServer;
import com.pelsanex.im.utils.AESUtils;
import com.pelsanex.im.utils.DbUtils;
import com.pelsanex.im.utils.IDUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Groups through SessionManager (IMClient, logged in as the app does) against the stand-in server;
 * the other members are raw connections speaking the protocol.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    private final String host = InetAddress.getLoopbackAddress().getHostAddress();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private ImServer server;
    private SessionManager sessions;
    private SessionChangeListener listener;

    @Before
    public void startServer() {
        DbUtils.INSTANCE.setSafeDB(true);
        DbUtils.INSTANCE.setDebugModel(true);
        System.setProperty(AESUtils.KEY_PROPERTY, UUID.randomUUID().toString().substring(0, 16));
        server = new ImServer(new File(ImServer.DATA_FILE)).start(0);
        IMClient.INSTANCE.setConfig(new IMConfig(host, server.getPort(), 10, 30));
        IMClient.INSTANCE.init(RuntimeEnvironment.getApplication(), false);
        sessions = IMClient.INSTANCE.getSessionManager();
        sessions.addSessionChangeListener(listener = new SessionChangeListenerAdapter() {
            @Override public void onCreateSession(Session session) { events.add("create " + session.getTitle()); }
            @Override public void onMemberExited(String sid, long operator, List<Long> dels) { events.add("exit " + dels); }
            @Override public void onTitleChange(String sid, String title) { events.add("title " + title); }
        });
    }

    @After
    public void stopServer() {
        sessions.removeSessionChangeListener(listener);
        IMClient.INSTANCE.logout(); // else the lost connection is tried again, on into the next test's server
        server.close();
    }

    @Test
    public void aGroupOfThreeNotifiesEachAndARemovedMemberStopsReceiving() throws Exception {
        login("zhangsan", "zs123456");
        try (ImPeer lisi = new ImPeer(host, server.getPort(), "lisi", "ls123456");
             ImPeer wangfang = new ImPeer(host, server.getPort(), "wangfang", "wf123456")) {
            Session group = sessions.createSession("项目组", new ArrayList<>(Arrays.asList(1002L, 1003L))).blockingGet();
            String sid = group.getSid();
            assertEquals(sid, lisi.next(ImProtocol.CREATE_SESSION_NOTICE).get("sid").getAsString());
            assertEquals(sid, wangfang.next(ImProtocol.CREATE_SESSION_NOTICE).get("sid").getAsString());
            until(() -> events.contains("create 项目组"));
            assertEquals(Arrays.asList(1001L, 1002L, 1003L), sorted(sessions.getSessionMembers(sid)));
            assertEquals("项目组", IMClient.INSTANCE.getChatManager().getConversation(sid).getName());

            IMClient.INSTANCE.getChatManager().sendMessage(text(sid, "大家好"));
            lisi.next(ImProtocol.MSG_NOTICE);
            wangfang.next(ImProtocol.MSG_NOTICE);

            long[] done = {-1};
            sessions.deleteSessionUser(sid, new ArrayList<>(Collections.singletonList(1003L)), new OperationCallback() {
                @Override public void onSuccess() { done[0] = 0; }
                @Override public void onError(long code, String errorMsg) { done[0] = code; }
            });
            assertEquals("[1003]", wangfang.next(ImProtocol.MODIFY_SESSION_NOTICE).get("dels").toString());
            until(() -> done[0] != -1 && events.contains("exit [1003]"));
            assertEquals(0, done[0]);
            assertEquals(Arrays.asList(1001L, 1002L), sorted(sessions.getSessionMembers(sid)));

            IMClient.INSTANCE.getChatManager().sendMessage(text(sid, "第二条"));
            assertEquals("第二条", firstText(lisi.next(ImProtocol.MSG_NOTICE)));
            lisi.send(IDUtil.createSingleChatId(1002, 1003), 1003, "私聊");
            assertEquals("私聊", firstText(wangfang.next(ImProtocol.MSG_NOTICE)));
        }
    }

    @Test
    public void aRenameByAnotherMemberRenamesTheLocalSessionAndLeavesANoticeInItsChat() throws Exception {
        login("wangfang", "wf123456");
        try (ImPeer lisi = new ImPeer(host, server.getPort(), "lisi", "ls123456")) {
            String sid = lisi.request(ImProtocol.CREATE_SESSION, "{\"title\":\"周报\",\"ids\":[1003]}").get("sid").getAsString();
            until(() -> events.contains("create 周报"));
            JsonObject reply = lisi.request(ImProtocol.MODIFY_SESSION,
                    "{\"flag\":2,\"uid\":1002,\"sid\":\"" + sid + "\",\"title\":\"月报\"}", ImProtocol.MODIFY_SESSION_NOTICE);
            assertEquals(0, reply.get("result").getAsInt());
            until(() -> events.contains("title 月报"));
            assertEquals("月报", sessions.getSessionById(sid).getTitle());
            List<ChatMessage> chat = IMClient.INSTANCE.getChatManager().getMessage(sid, null, 10);
            EditSessionBody notice = (EditSessionBody) chat.get(0).getMessageBody();
            assertEquals(2L, notice.getFlag());
            assertEquals("李四", notice.getExtraMetaData().get("author"));
        }
    }

    /** Logs in as the app does: login, sync, then the directory. */
    private static void login(String account, String password) {
        IMClient.INSTANCE.login(account, password).blockingFirst();
        assertTrue(IMClient.INSTANCE.syncData().blockingGet());
        assertTrue(IMClient.INSTANCE.getDepartmentManager().getPermission().blockingGet());
    }

    private static ChatMessage text(String sid, String text) {
        ChatMessage msg = new ChatMessage();
        msg.setMid(UUID.randomUUID().toString());
        msg.setSid(sid);
        msg.setType(1);
        msg.setFromid(IMClient.INSTANCE.getCurrentUserId());
        msg.setMsgs(new ArrayList<MsgBody>(Collections.singletonList(new TextBody(text))));
        return msg;
    }

    private static String firstText(JsonObject msg) {
        return msg.getAsJsonArray("msgs").get(0).getAsJsonObject().get("text").getAsString();
    }

    private static List<Long> sorted(List<Long> ids) {
        List<Long> copy = new ArrayList<>(ids);
        Collections.sort(copy);
        return copy;
    }

    /** Runs the main looper until cond holds (10 s at most). */
    private static void until(BooleanSupplier cond) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
