package com.pelsanex.im.utils

/**
 * Server time: the local clock corrected by the offset the heartbeat measures.
 */
object TimeUtils {
    @Volatile
    var serverOffset: Long = 0

    @JvmStatic
    fun getServerTime(): Long = System.currentTimeMillis() + serverOffset
}
