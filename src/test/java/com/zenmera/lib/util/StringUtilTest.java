package com.zenmera.lib.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Contacts are sorted by the initial of their name, Chinese names by pinyin. */
public class StringUtilTest {

    @Test
    public void initialOfChineseLatinAndOtherNames() {
        assertEquals("Z", StringUtil.getFirstLetter("张三"));
        assertEquals("L", StringUtil.getFirstLetter("李四"));
        assertEquals("W", StringUtil.getFirstLetter("王五"));
        assertEquals("A", StringUtil.getFirstLetter(" alice"));
        assertEquals("#", StringUtil.getFirstLetter("123"));
        assertEquals("#", StringUtil.getFirstLetter(null));
    }
}
