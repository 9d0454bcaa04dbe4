package com.pelsanex.im.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.pelsanex.im.core.bean.ChatMessage;
import com.pelsanex.im.core.bean.Conversation;
import com.pelsanex.im.core.http.ApiClient;
import com.pelsanex.im.core.protocol.ImgBody;
import com.pelsanex.im.core.protocol.MsgBody;
import com.pelsanex.im.core.protocol.TextBody;
import com.pelsanex.im.core.service.MessageService;
import com.pelsanex.im.standin.ImServer;
import com.pelsanex.im.utils.AESUtils;
import com.pelsanex.im.utils.DbUtils;
import com.pelsanex.im.utils.IDUtil;
import com.pelsanex.im.utils.SensitiveWordsUtils;

import com.weldeto.android.StandIns;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * Chat through ChatManager (IMClient) against the stand-in IM server; the other account is a
 * second, raw connection speaking the protocol. Each test has its own pair of accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatManagerTest {
    private final String host = InetAddress.getLoopbackAddress().getHostAddress();
    private final List<ChatMessage> received = new CopyOnWriteArrayList<>();
    private final List<ChatMessage> changed = new CopyOnWriteArrayList<>();
    private ImServer server;
    private ChatManager chat;
    private ChatManager.MessageListener listener;
    private String runApiUrl;

    @Before
    public void startServer() {
        StandIns.closeEarlierScreens();
        DbUtils.INSTANCE.setSafeDB(true);
        DbUtils.INSTANCE.setDebugModel(true);
        System.setProperty(AESUtils.KEY_PROPERTY, UUID.randomUUID().toString().substring(0, 16));
        server = new ImServer(new File(ImServer.DATA_FILE)).start(0);
        runApiUrl = System.getProperty(ApiClient.BASE_URL_PROPERTY);
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.getChat().getApiUrl());
        IMClient.INSTANCE.setConfig(new IMConfig(host, server.getPort(), 10, 30));
        IMClient.INSTANCE.init(RuntimeEnvironment.getApplication(), false);
        chat = IMClient.INSTANCE.getChatManager();
        chat.addMessageListener(listener = new ChatManager.MessageListener() {
            @Override public void onMessageReceived(List<ChatMessage> messages) { received.addAll(messages); }
            @Override public void onCmdMessageReceived(List<ChatMessage> messages) { }
            @Override public void onMessageRead(List<ChatMessage> messages) { }
            @Override public void onMessageDelivered(List<ChatMessage> messages) { }
            @Override public void onMessageChanged(List<ChatMessage> messages) { changed.addAll(messages); }
        });
    }

    @After
    public void stopServer() {
        SensitiveWordsUtils.INSTANCE.init(null);
        chat.removeMessageListener(listener);
        IMClient.INSTANCE.logout();
        server.close();
        if (runApiUrl != null) { // the stand-in servers' of the run, for the tests that use them
            System.setProperty(ApiClient.BASE_URL_PROPERTY, runApiUrl);
        }
    }

    @Test
    public void textsTravelBothWaysAndTheConversationCountsTheUnread() throws Exception {
        String sid = IDUtil.createSingleChatId(1001, 1002);
        login("zhangsan", "zs123456");
        try (ImPeer lisi = new ImPeer(host, server.getPort(), "lisi", "ls123456")) {
            ChatMessage mine = text(sid, 1001, 1002, "你好");
            chat.sendMessage(mine);
            JsonObject pushed = lisi.next(ImProtocol.MSG_NOTICE);
            assertEquals("你好", pushed.getAsJsonArray("msgs").get(0).getAsJsonObject().get("text").getAsString());
            until(() -> MessageService.INSTANCE.findById(mine.getMid()).getSendStatus() == 1);

            String mid = lisi.send(sid, 1001, "在");
            until(() -> !received.isEmpty());
            assertEquals("在", ((TextBody) received.get(0).getMessageBody()).getText());
            Conversation conversation = chat.getConversation(sid);
            assertEquals(mid, conversation.getLastMessageId());
            assertEquals(1, conversation.getUnReadMsgCount());
        }
    }

    @Test
    public void aSendTheServerRefusesIsMarkedFailedAndReported() throws Exception {
        login("zhangsan", "zs123456");
        ChatMessage notMine = text(IDUtil.createSingleChatId(1002, 1003), 1001, 1003, "越权");
        long[] code = {0};
        notMine.setMessageStatusCallback(new IMClient.IMCallBack() {
            @Override public void onSuccess() { }
            @Override public void onError(long errorCode, String errorMessage) { code[0] = errorCode; }
            @Override public void onProgress(int progress) { }
        });
        chat.sendMessage(notMine);
        until(() -> code[0] != 0);
        assertEquals(ResultCode.BAD_REQUEST, code[0]);
        assertEquals(2, MessageService.INSTANCE.findById(notMine.getMid()).getSendStatus());
    }

    @Test
    public void aTextSentWhileAwayArrivesWithTheNextLoginsSync() throws Exception {
        String sid = IDUtil.createSingleChatId(1002, 1003);
        try (ImPeer lisi = new ImPeer(host, server.getPort(), "lisi", "ls123456")) {
            lisi.send(sid, 1003, "离线消息");
        }
        login("wangfang", "wf123456");
        until(() -> !received.isEmpty());
        assertEquals("离线消息", ((TextBody) received.get(0).getMessageBody()).getText());
        assertEquals(1, chat.getConversation(sid).getUnReadMsgCount());
    }

    @Test
    public void recallsReachTheOtherSide() throws Exception {
        String sid = IDUtil.createSingleChatId(1001, 1003);
        login("zhangsan", "zs123456");
        try (ImPeer wangfang = new ImPeer(host, server.getPort(), "wangfang", "wf123456")) {
            String theirs = wangfang.send(sid, 1001, "说错了");
            until(() -> !received.isEmpty());
            wangfang.request(ImProtocol.RECALL_MSG, "{\"mid\":\"" + theirs + "\",\"sid\":\"" + sid + "\"}");
            until(() -> !changed.isEmpty());
            assertEquals(1003, MessageService.INSTANCE.findById(theirs).getRecallBy());

            ChatMessage mine = text(sid, 1001, 1003, "撤回我");
            chat.sendMessage(mine);
            wangfang.next(ImProtocol.MSG_NOTICE);
            until(() -> MessageService.INSTANCE.findById(mine.getMid()).getSendStatus() == 1);
            chat.recallMessage(mine);
            assertEquals(mine.getMid(), wangfang.next(ImProtocol.RECALL_MSG_NOTICE).get("mid").getAsString());
            until(() -> MessageService.INSTANCE.findById(mine.getMid()).getRecallBy() == 1001);
        }
    }

    @Test
    public void historyDeletedHereComesBackFromTheServerPageByPage() throws Exception {
        String sid = IDUtil.createSingleChatId(1001, 1002);
        login("zhangsan", "zs123456");
        List<String> sent = new ArrayList<>();
        for (String text : new String[]{"一", "二", "三"}) {
            ChatMessage m = text(sid, 1001, 1002, text);
            chat.sendMessage(m);
            until(() -> MessageService.INSTANCE.findById(m.getMid()).getSendStatus() == 1);
            sent.add(m.getMid());
        }
        chat.deleteHistoryMsg(sid).blockingAwait();
        assertTrue(chat.getMessage(sid, null, 10).isEmpty());

        List<ChatMessage> page = chat.getRoamingMessage(sid, Long.MAX_VALUE, -2).blockingGet();
        assertEquals(Arrays.asList(sent.get(2), sent.get(1)), Arrays.asList(page.get(0).getMid(), page.get(1).getMid()));
        List<ChatMessage> older = chat.getRoamingMessage(sid, page.get(1).getT(), -2).blockingGet();
        assertEquals(Collections.singletonList(sent.get(0)), Collections.singletonList(older.get(0).getMid()));
        assertEquals(1, older.size());
        assertEquals(3, chat.getMessage(sid, null, 10).size());
    }

    @Test
    public void conversationSettingsAreKeptInOnesOwnDataOnTheServer() throws Exception {
        String sid = IDUtil.createSingleChatId(1001, 1002);
        login("zhangsan", "zs123456");
        chat.createConversation(sid, "李四", 0);
        chat.updateConversationSetting(sid, true, false);
        chat.ofterConversationSetting(sid, true);
        until(() -> chat.getConversation(sid).isTop() && !chat.getConversation(sid).isNotification() && chat.getConversation(sid).isOfter());

        login("zhangsan", "zs123456");
        assertTrue(chat.getConversation(sid).isTop());
        chat.ofterConversationSetting(sid, false);
        until(() -> !chat.getConversation(sid).isOfter());
    }

    @Test
    public void anImageIsUploadedWithItsMessageAndTheReceiverDownloadsTheSameBytes() throws Exception {
        String sid = IDUtil.createSingleChatId(1001, 1002);
        byte[] bytes = new byte[300_000];
        new Random(7).nextBytes(bytes);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Files.write(picture.toPath(), bytes);
        login("zhangsan", "zs123456");
        ImgBody body = new ImgBody();
        body.setLocalPath(picture.getPath());
        ChatMessage image = message(sid, 1001, 1002, body);
        int[] progress = {0};
        image.setMessageStatusCallback(new IMClient.IMCallBack() {
            @Override public void onSuccess() { }
            @Override public void onError(long errorCode, String errorMessage) { }
            @Override public void onProgress(int p) { progress[0] = Math.max(progress[0], p); }
        });
        chat.sendMessage(image);
        until(() -> MessageService.INSTANCE.findById(image.getMid()).getSendStatus() == 1);
        assertEquals(100, progress[0]);

        login("lisi", "ls123456");
        until(() -> !received.isEmpty());
        ChatMessage arrived = received.get(0);
        assertEquals(null, ((ImgBody) arrived.getMessageBody()).getLocalPath());
        ChatMessage downloaded = chat.downloadAttachment(arrived.getMid()).blockingLast();
        assertArrayEquals(bytes, Files.readAllBytes(new File(((ImgBody) downloaded.getMessageBody()).getLocalPath()).toPath()));
    }

    @Test
    public void aSensitiveWordIsReportedAndTheMessageStillGoes() throws Exception {
        SensitiveWordsUtils.INSTANCE.init(Collections.singletonList("机密"));
        login("zhangsan", "zs123456");
        ChatMessage msg = text(IDUtil.createSingleChatId(1001, 1003), 1001, 1003, "这份机密别外传");
        chat.sendMessage(msg);
        until(() -> !server.getChat().getViolations().isEmpty());
        JsonObject report = server.getChat().getViolations().get(0);
        assertEquals("1003", report.get("code").getAsString());
        assertEquals("[机密]", report.get("words").getAsString());
        until(() -> MessageService.INSTANCE.findById(msg.getMid()).getSendStatus() == 1);
    }

    @Test
    public void aReceiptFromTheReceiverCompletesTheMessagesReceipts() throws Exception {
        String sid = IDUtil.createSingleChatId(1001, 1003);
        login("zhangsan", "zs123456");
        try (ImPeer wangfang = new ImPeer(host, server.getPort(), "wangfang", "wf123456")) {
            ChatMessage mine = text(sid, 1001, 1003, "收到请回");
            mine.addFlag(2);
            chat.sendMessage(mine);
            wangfang.next(ImProtocol.MSG_NOTICE);
            until(() -> MessageService.INSTANCE.getReceiptedCount(mine.getMid(), false) == 1);
            wangfang.request(ImProtocol.SEND_MSG, "{\"mid\":\"" + UUID.randomUUID() + "\",\"sid\":\"" + sid
                    + "\",\"toid\":1001,\"msgs\":[{\"mtype\":1002,\"mid\":\"" + mine.getMid() + "\"}]}");
            until(() -> changed.stream().anyMatch(m -> m.getMid().equals(mine.getMid()) && m.getReceiptCount() == 1));
            assertEquals(0, MessageService.INSTANCE.getReceiptedCount(mine.getMid(), false));
        }
    }

    @Test
    public void whatWasReadOnAnotherLoginIsReadAfterTheNextSync() throws Exception {
        String sid = IDUtil.createSingleChatId(1001, 1002);
        login("zhangsan", "zs123456");
        try (ImPeer lisi = new ImPeer(host, server.getPort(), "lisi", "ls123456")) {
            lisi.send(sid, 1001, "看到了吗");
            until(() -> !received.isEmpty());
        }
        assertEquals(1, chat.getConversation(sid).getUnReadMsgCount());
        try (ImPeer otherLogin = new ImPeer(host, server.getPort(), "zhangsan", "zs123456")) {
            otherLogin.request(ImProtocol.READ_MSG, "{\"sid\":\"" + sid + "\",\"t\":" + received.get(0).getT() + "}");
        }
        login("zhangsan", "zs123456");
        until(() -> chat.getConversation(sid).getUnReadMsgCount() == 0);
    }

    private static void login(String account, String password) {
        IMClient.INSTANCE.login(account, password).blockingFirst();
        assertTrue(IMClient.INSTANCE.syncData().blockingGet());
    }

    private static ChatMessage text(String sid, long from, long to, String text) {
        return message(sid, from, to, new TextBody(text));
    }

    private static ChatMessage message(String sid, long from, long to, MsgBody body) {
        ChatMessage msg = new ChatMessage();
        msg.setMid(UUID.randomUUID().toString());
        msg.setSid(sid);
        msg.setFromid(from);
        msg.setToid(to);
        msg.setMsgs(new ArrayList<MsgBody>(Collections.singletonList(body)));
        return msg;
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
