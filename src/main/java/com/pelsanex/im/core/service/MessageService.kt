package com.pelsanex.im.core.service

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.ReceiptStatus
import com.pelsanex.im.utils.DbUtils

/**
 * The stored messages of the current account. Bit 1 of flag marks a message read on this device.
 */
object MessageService {
    private val dao get() = DbUtils.db.msgDao()

    fun findById(mid: String): ChatMessage? = dao.findById(mid)

    /** Up to pageSize messages of the session older than t, newest first. */
    fun findBySid(sid: String, t: Long, pageSize: Int): MutableList<ChatMessage> = dao.findBySid(sid, t, pageSize).toMutableList()

    fun findLastByType(sid: String, bodyType: Int): ChatMessage? = dao.findLastByType(sid, bodyType)

    fun update(msg: ChatMessage) = dao.update(msg)

    fun insertBatch(list: List<ChatMessage>) = dao.insertAll(list)

    /** Marks the messages read, in memory and wherever they are stored. */
    fun setRead(list: List<ChatMessage>) {
        list.forEach { it.addFlag(1) }
        if (list.isNotEmpty()) dao.setRead(list.map { it.mid })
    }

    fun setRead(mid: String) = dao.setRead(listOf(mid))

    fun setAllRead(sid: String) = dao.setAllRead(sid)

    fun getUnreadCount(sid: String): Long = dao.getUnreadCount(sid)

    fun deleteHistory(sid: String) = dao.deleteBySid(sid)

    /** How many members have (receipted) or have not yet (!receipted) given the receipt mid asked for. */
    fun getReceiptedCount(mid: String, receipted: Boolean): Int = DbUtils.db.receiptStatusDao().getReceiptedCount(mid, receipted)

    /** Records that uid has given the receipt mid asked for. */
    fun setReceipted(mid: String, uid: Long) = DbUtils.db.receiptStatusDao().insert(ReceiptStatus(mid, uid, true))
}

/** Stores the message as it is now. */
fun ChatMessage.save() = MessageService.insertBatch(listOf(this))
