/*
 * Extension readers turning loosely typed option maps into strings and booleans with defaults.
 */
package com.zenmera.lib.model.bean

object CourseUnitOptions {
    /**
     * A numeric 3.0 becomes "3"; a missing key becomes empty.
     */
    fun Map<String, Any>.optionId(): String =
        when (val data = get("optionId")) {
            is String -> data
            is Number -> data.toInt().toString()
            else -> data?.toString() ?: ""
        }

    inline fun Map<String, Any>.title(): String =
        get("title")?.toString() ?: ""

    inline fun Map<String, Any>.isCorrect(): Boolean =
        get("isCorrect")?.run { toString().toBoolean() } ?: false
}
