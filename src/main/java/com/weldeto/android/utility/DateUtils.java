package com.weldeto.android.utility;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** 工作圈的日期显示 */
public class DateUtils {

    public DateUtils(Context context) {
    }

    public static Date getNow() {
        return new Date();
    }

    /** "yyyy-MM-dd HH:mm:ss" 的毫秒数，解析不了为 0 */
    public static long getMillisecond(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** 相对 now 是 "今天"、"昨天"，更早为 "1天前"（列表随后显示具体日期） */
    public static String checkDate(long millis, Date now) {
        Calendar day = Calendar.getInstance();
        day.setTime(now);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long start = day.getTimeInMillis();
        if (millis >= start) {
            return "今天";
        }
        return millis >= start - 24 * 3600 * 1000L ? "昨天" : "1天前";
    }

    /** 距 now 多久：刚刚、N分钟前、N小时前、N天前 */
    public String dateDiff(long millis, Date now) {
        long min = (now.getTime() - millis) / 60000L;
        if (min < 1) {
            return "刚刚";
        } else if (min < 60) {
            return min + "分钟前";
        } else if (min < 24 * 60) {
            return min / 60 + "小时前";
        }
        return min / (24 * 60) + "天前";
    }
}
