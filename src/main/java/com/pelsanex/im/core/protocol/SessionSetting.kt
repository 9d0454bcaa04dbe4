package com.pelsanex.im.core.protocol

data class SessionSetting(
        val top: Int = 0,
        val shield: Int = 0
) {

    /**
     * Notifications are on only while shield is exactly 0; any other value silences them.
     */
    fun isNotification(): Boolean {
        return shield == 0
    }

    /**
     * Only top == 1 counts as pinned; 0 or any other value is not pinned.
     */
    fun isTop(): Boolean {
        return top == 1
    }
}
