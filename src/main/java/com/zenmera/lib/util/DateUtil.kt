package com.zenmera.lib.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {
    private fun fmt(pattern: String, date: Date) = SimpleDateFormat(pattern, Locale.CHINA).format(date)

    /** 0 for today, 1 for yesterday, -1 for any other day this year, -2 for another year. */
    private fun age(date: Date): Int {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { time = date }
        if (now.get(Calendar.YEAR) != then.get(Calendar.YEAR)) {
            now.add(Calendar.DAY_OF_YEAR, -1)
            return if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) 1 else -2
        }
        return when (now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR)) {
            0 -> 0
            1 -> 1
            else -> -1
        }
    }

    /** List time: "HH:mm" today, "昨天" yesterday, "MM-dd" this year, else "yyyy-MM-dd". */
    @JvmStatic
    fun dateFormatTime(date: Date): String = when (age(date)) {
        0 -> fmt("HH:mm", date)
        1 -> "昨天"
        -1 -> fmt("MM-dd", date)
        else -> fmt("yyyy-MM-dd", date)
    }

    /** Chat time: the time of day always, after "昨天", the month and day, or the full date. */
    @JvmStatic
    fun dateFormatTime1(date: Date): String = when (age(date)) {
        0 -> fmt("HH:mm", date)
        1 -> "昨天 " + fmt("HH:mm", date)
        -1 -> fmt("MM月dd日 HH:mm", date)
        else -> fmt("yyyy年MM月dd日 HH:mm", date)
    }

    /** A meeting's start time (milliseconds) as pattern gives, by default "yyyy-MM-dd HH:mm". */
    @JvmStatic
    fun getBizVideoStartTime(startTime: Long, pattern: String?): String =
            fmt(pattern ?: "yyyy-MM-dd HH:mm", Date(startTime))
}
