package com.pelsanex.im.core.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelsanex.im.core.DownloadResSaveAction;
import com.pelsanex.im.core.bean.ChatMessage;
import com.pelsanex.im.core.bean.Conversation;
import com.pelsanex.im.core.bean.MessageType;
import com.pelsanex.im.core.bean.Session;
import com.pelsanex.im.core.protocol.ImgBody;
import com.pelsanex.im.core.protocol.MsgBody;
import com.pelsanex.im.core.protocol.TextBody;
import com.pelsanex.im.utils.DbUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.jvm.internal.Ref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Messages, conversations and sessions stored in the account's Room database (AppDatabase_Impl and the DAOs). */
@RunWith(RobolectricTestRunner.class)
public class ImStorageTest {

    @Before
    public void openAccountDatabase() {
        DbUtils.INSTANCE.setDebugModel(true);
        DbUtils.INSTANCE.switchToUser(RuntimeEnvironment.getApplication(), "user" + System.nanoTime());
    }

    private static ChatMessage message(String mid, String sid, long t, MsgBody body) {
        ChatMessage m = new ChatMessage();
        m.setMid(mid);
        m.setSid(sid);
        m.setT(t);
        m.setMsgs(new ArrayList<>(Arrays.asList(body)));
        m.preProcess();
        return m;
    }

    @Test
    public void savedMessageIsFoundByItsSessionWithItsBody() throws Exception {
        ImgBody img = new ImgBody(640, 480, "tok", 2048, "md5", "a.png", null);
        MessageService.INSTANCE.insertBatch(Arrays.asList(
                message("m1", "s1", 100, img), message("m2", "s2", 200, new TextBody("elsewhere"))));

        List<ChatMessage> found = MessageService.INSTANCE.findBySid("s1", Long.MAX_VALUE, 20);
        assertEquals(1, found.size());
        ChatMessage m = found.get(0);
        assertEquals(MessageType.IMAGE.getValue(), m.getBodyType());
        assertEquals(img, m.getMessageBody());
        assertEquals(MessageType.IMAGE.getValue(), m.getMessageBody().getMtype());

        // A finished download records the file's local path on the stored message (ChatMessage.save()).
        Ref.ObjectRef<ChatMessage> reloaded = new Ref.ObjectRef<>();
        new DownloadResSaveAction(reloaded, m, "/files/a.png").run();
        assertEquals("/files/a.png", ((ImgBody) MessageService.INSTANCE.findById("m1").getMessageBody()).getLocalPath());
    }

    @Test
    public void unreadCountFallsAsMessagesAreMarkedRead() {
        MessageService.INSTANCE.insertBatch(Arrays.asList(message("a", "s1", 1, new TextBody("1")),
                message("b", "s1", 2, new TextBody("2")), message("c", "s1", 3, new TextBody("3")),
                message("d", "s2", 4, new TextBody("4"))));
        Conversation c = new Conversation("s1", "群", 1, "c", 3, false, false, true, false, null);
        ConversationService.INSTANCE.insert(c);

        assertEquals(3, c.getUnReadMsgCount());
        assertEquals("3", ((TextBody) c.getLastMassage().getMessageBody()).getText());
        c.markMessageAsRead("a");
        assertEquals(2, c.getUnReadMsgCount());
        c.markAllMessagesAsRead();
        assertEquals(0, c.getUnReadMsgCount());
        assertEquals(1, MessageService.INSTANCE.getUnreadCount("s2"));
    }

    @Test
    public void membersAndAdminsAreSetAndReadBack() {
        SessionService.INSTANCE.saveSessionAndMember(new Session("g1", 1, "项目组", 7, 0, 0,
                new ArrayList<>(Arrays.asList(7L)), new ArrayList<>(Arrays.asList(7L, 8L, 9L))));
        Session s = SessionService.INSTANCE.findById("g1");
        assertEquals("项目组", s.getTitle());
        assertEquals(Arrays.asList(7L), s.getAdmins());
        assertEquals(Arrays.asList(8L, 9L, 7L), s.getIds());

        SessionService.INSTANCE.setAdmins("g1", Arrays.asList(8L, 9L));
        SessionService.INSTANCE.addMember("g1", new ArrayList<>(Arrays.asList(9L, 10L)));
        assertEquals(Arrays.asList(8L, 9L), SessionService.INSTANCE.getSessionAdmins("g1"));

        SessionService.INSTANCE.deleteMember("g1", new ArrayList<>(Arrays.asList(8L)));
        s = SessionService.INSTANCE.findById("g1");
        assertEquals(Arrays.asList(9L), s.getAdmins());
        assertEquals(Arrays.asList(7L, 10L, 9L), s.getIds());

        SessionService.INSTANCE.delete("g1");
        assertTrue(SessionService.INSTANCE.findById("g1") == null);
    }
}
