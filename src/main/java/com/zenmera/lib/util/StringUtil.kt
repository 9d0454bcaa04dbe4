package com.zenmera.lib.util

import java.nio.charset.Charset

object StringUtil {
    /** GB2312 area-position codes where the pinyin initials B..Z begin (A begins at 1601). */
    private val starts = intArrayOf(1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590)
    private const val letters = "ABCDEFGHJKLMNOPQRSTWXYZ"

    /**
     * The sort initial of a name: a Latin letter upper-cased, a common (level-1 GB2312) Chinese
     * character's pinyin initial, else "#".
     */
    @JvmStatic
    fun getFirstLetter(name: String?): String {
        val c = name?.trim()?.firstOrNull() ?: return "#"
        if (c in 'a'..'z' || c in 'A'..'Z') return c.toUpperCase().toString()
        val b = c.toString().toByteArray(Charset.forName("GB2312"))
        if (b.size < 2) return "#"
        val code = ((b[0].toInt() and 0xff) - 160) * 100 + ((b[1].toInt() and 0xff) - 160)
        for (i in letters.indices) {
            if (code >= starts[i] && code < starts[i + 1]) return letters[i].toString()
        }
        return "#"
    }
}
