package com.zenmera.lib.common.emoji;

import static org.junit.Assert.assertEquals;

import android.text.SpannableString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A face code in a message is shown as its picture; other bracketed text stays text. */
@RunWith(RobolectricTestRunner.class)
public class EmojiconHandlerTest {

    @Test
    public void eachKnownFaceCodeGetsAPicture() {
        SpannableString s = new SpannableString("好[微笑]的[不是表情][流泪]");
        EmojiconHandler.INSTANCE.addEmojis(RuntimeEnvironment.getApplication(), s, 40);
        EmojiconHandler.EmojiconSpan[] spans = s.getSpans(0, s.length(), EmojiconHandler.EmojiconSpan.class);
        assertEquals(2, spans.length);
        assertEquals(1, s.getSpanStart(spans[0]));
        assertEquals(5, s.getSpanEnd(spans[0]));
    }
}
