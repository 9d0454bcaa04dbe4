package com.pelsanex.im.utils

/**
 * Single-chat session ids: the two user ids in hex, smaller first, joined by '#' (e.g. "0#2BEC"), so
 * both sides compute the same id.
 */
object IDUtil {
    @JvmStatic
    fun createSingleChatId(uid1: Long, uid2: Long): String =
            "${java.lang.Long.toHexString(minOf(uid1, uid2))}#${java.lang.Long.toHexString(maxOf(uid1, uid2))}".toUpperCase()

    /** The other user of a single chat (myUid itself when talking to oneself); 0 for any other sid. */
    @JvmStatic
    fun parseTargetId(myUid: Long, sid: String): Long {
        val ids = sid.split('#').mapNotNull { it.toLongOrNull(16) }
        if (ids.size != 2) return 0
        return if (ids[0] == myUid) ids[1] else ids[0]
    }
}
