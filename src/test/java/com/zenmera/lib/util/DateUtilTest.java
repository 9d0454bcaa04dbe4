package com.zenmera.lib.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Message times read "today, yesterday, this year, another year" in lists and in the chat. */
public class DateUtilTest {

    private static Date daysAgo(int days) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 12);
        c.set(Calendar.MINUTE, 5);
        c.add(Calendar.DAY_OF_YEAR, -days);
        return c.getTime();
    }

    @Test
    public void listTimeNamesTodayYesterdayAndOlderDays() {
        assertEquals("12:05", DateUtil.dateFormatTime(daysAgo(0)));
        assertEquals("昨天", DateUtil.dateFormatTime(daysAgo(1)));
        Date old = daysAgo(800);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(old), DateUtil.dateFormatTime(old));
    }

    @Test
    public void chatTimeKeepsTheTimeOfDay() {
        assertEquals("昨天 12:05", DateUtil.dateFormatTime1(daysAgo(1)));
        Date old = daysAgo(800);
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日 12:05", Locale.CHINA).format(old), DateUtil.dateFormatTime1(old));
    }

    @Test
    public void meetingStartTimeUsesTheDefaultPatternWhenNoneIsGiven() {
        Date d = daysAgo(3);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(d), DateUtil.getBizVideoStartTime(d.getTime(), null));
    }
}
