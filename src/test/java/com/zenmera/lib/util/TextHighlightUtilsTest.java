package com.zenmera.lib.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search results show the keyword in colour wherever it occurs in a name or message. */
@RunWith(RobolectricTestRunner.class)
public class TextHighlightUtilsTest {

    @Test
    public void marksEachMatchIgnoringCase() {
        Spanned s = (Spanned) TextHighlightUtils.initHighLight("ab", "Ab张ab三AB", Color.RED);
        ForegroundColorSpan[] spans = s.getSpans(0, s.length(), ForegroundColorSpan.class);
        assertEquals(3, spans.length);
        assertEquals(3, s.getSpanStart(spans[1]));
        assertEquals(5, s.getSpanEnd(spans[1]));
    }

    @Test
    public void noKeywordLeavesTheTextPlain() {
        Spanned s = (Spanned) TextHighlightUtils.initHighLight("", "张三", Color.RED);
        assertEquals("张三", s.toString());
        assertEquals(0, s.getSpans(0, s.length(), Object.class).length);
    }
}
