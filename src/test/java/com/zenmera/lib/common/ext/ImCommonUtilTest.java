package com.zenmera.lib.common.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelsanex.im.core.IMClient;
import com.pelsanex.im.core.bean.ChatMessage;
import com.pelsanex.im.core.protocol.AtBody;
import com.pelsanex.im.core.protocol.AttachBody;
import com.pelsanex.im.core.protocol.AudioBody;
import com.pelsanex.im.core.protocol.ImgBody;
import com.pelsanex.im.core.protocol.MsgBody;
import com.pelsanex.im.core.protocol.RecallBody;
import com.pelsanex.im.core.protocol.TextBody;
import com.pelsanex.im.utils.TimeUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

/** The one-line text the conversation list and notifications show for each kind of message. */
public class ImCommonUtilTest {

    private static ChatMessage msg(MsgBody... bodies) {
        ChatMessage m = new ChatMessage();
        m.setName("李四");
        m.setMsgs(new ArrayList<>(Arrays.asList(bodies)));
        ImCommonUtil.processExtraInfo(m);
        return m;
    }

    @Test
    public void msgFormatPerMessageKind() {
        // the chat's text names whom it mentions; the mention's body only tells whom
        ChatMessage text = msg(new TextBody("你好 @张三 "), new AtBody(1L, "张三"));
        assertEquals("你好 @张三 ", ImCommonUtil.msgFormat(text, false));
        assertEquals("李四: 你好 @张三 ", ImCommonUtil.msgFormat(text, true));
        assertEquals("[图片]", ImCommonUtil.msgFormat(msg(new ImgBody()), false));
        assertEquals("[语音]", ImCommonUtil.msgFormat(msg(new AudioBody()), false));
        assertEquals("李四: [文件]", ImCommonUtil.msgFormat(msg(new AttachBody()), true));
        // A recall names who recalled it once, with or without the sender's name asked for.
        assertEquals("李四撤回了一条消息", ImCommonUtil.msgFormat(msg(new RecallBody("m1", 1L)), true));
    }

    /** Recall: a member their own message within 2 minutes, an admin any message within 24 hours, timed on the server's clock. */
    @Test
    public void canRecallByRoleOnTheServersClock() {
        long id = IMClient.INSTANCE.getId();
        IMClient.INSTANCE.setId(1001);
        TimeUtils.INSTANCE.setServerOffset(-10 * 60_000L); // the phone's clock runs ten minutes ahead of the server's
        try {
            long now = TimeUtils.getServerTime();
            assertTrue(ImCommonUtil.canRecall(false, sent(1001, now - 60_000)));
            assertFalse(ImCommonUtil.canRecall(false, sent(1001, now - 3 * 60_000)));
            assertFalse(ImCommonUtil.canRecall(false, sent(1002, now - 1000)));
            assertTrue(ImCommonUtil.canRecall(true, sent(1002, now - 23 * 3600_000L)));
            assertFalse(ImCommonUtil.canRecall(true, sent(1002, now - 25 * 3600_000L)));
        } finally {
            TimeUtils.INSTANCE.setServerOffset(0);
            IMClient.INSTANCE.setId(id);
        }
    }

    private static ChatMessage sent(long fromid, long t) {
        ChatMessage m = msg(new TextBody("好的"));
        m.setFromid(fromid);
        m.setT(t);
        return m;
    }
}
