/*
 * Holds session codes and derives two booleans from them.
 */
package com.pelsanex.im.core.protocol

data class SessionSetting(
        val top: Int = 0,
        val shield: Int = 0,
        @UserSettingType val type: Int = 0,
        val value: String? = null
) {

    /**
     * Any nonzero shield, such as 2, yields false.
     */
    val isNotification: Boolean
        get() = shield == 0

    val isTop: Boolean
        get() = top == 1
}
