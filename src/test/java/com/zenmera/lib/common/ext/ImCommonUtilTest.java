package com.zenmera.lib.common.ext;

import static org.junit.Assert.assertEquals;

import com.pelsanex.im.core.bean.ChatMessage;
import com.pelsanex.im.core.protocol.AtBody;
import com.pelsanex.im.core.protocol.AttachBody;
import com.pelsanex.im.core.protocol.AudioBody;
import com.pelsanex.im.core.protocol.ImgBody;
import com.pelsanex.im.core.protocol.MsgBody;
import com.pelsanex.im.core.protocol.RecallBody;
import com.pelsanex.im.core.protocol.TextBody;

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
}
