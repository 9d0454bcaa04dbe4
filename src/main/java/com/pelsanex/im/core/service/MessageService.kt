package com.pelsanex.im.core.service

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.MessageFile
import com.pelsanex.im.core.bean.MessageGroup
import com.pelsanex.im.core.bean.ReceiptStatus
import com.pelsanex.im.core.protocol.AttachBody
import com.pelsanex.im.utils.DbUtils
import com.pelsanex.im.utils.isFromMySelf

/**
 * The stored messages of the current account. Bit 1 of flag marks a message read on this device.
 */
object MessageService {
    private val dao get() = DbUtils.db.msgDao()

    fun findById(mid: String): ChatMessage? = dao.findById(mid)?.counted()

    /** Up to pageSize messages of the session older than t, newest first. */
    fun findBySid(sid: String, t: Long, pageSize: Int): MutableList<ChatMessage> = dao.findBySid(sid, t, pageSize).map { it.counted() }.toMutableList()

    /** A message asking for receipts with its counts, which are kept beside it (ReceiptStatus), not in its row. */
    private fun ChatMessage.counted() = apply {
        if (isNeedReceipt) {
            unReceiptCount = getReceiptedCount(mid, false)
            receiptCount = getReceiptedCount(mid, true)
        }
    }

    fun findLastByType(sid: String, bodyType: Int): ChatMessage? = dao.findLastByType(sid, bodyType)

    fun update(msg: ChatMessage) = dao.update(msg)

    /** Stores the messages; their file attachments are listed for the file search too. */
    fun insertBatch(list: List<ChatMessage>) {
        dao.insertAll(list)
        val files = list.mapNotNull { m ->
            (m.messageBody as? AttachBody)?.let {
                MessageFile(m.mid, m.sid, !m.isFromMySelf(), it.mtype, it.token, it.bytes, md5 = it.md5, localPath = it.localPath,
                        isupload = m.sendStatus == 1, status = m.sendStatus, t = m.t, name = it.name)
            }
        }
        if (files.isNotEmpty()) DbUtils.db.msgFileDao().insertAll(files)
    }

    /** The messages of the session from t on, newest first. */
    fun findSince(sid: String, t: Long): MutableList<ChatMessage> = dao.findSince(sid, t).toMutableList()

    fun deleteById(mid: String) = dao.deleteById(mid)

    /** Up to pageSize messages of the session older than t whose text matches like, newest first. */
    fun search(sid: String, like: String, t: Long, pageSize: Int): List<ChatMessage> = dao.search(sid, like, t, pageSize)

    fun searchGroups(like: String, pageSize: Int, offset: Long): List<MessageGroup> = dao.searchGroups(like, pageSize, offset)

    fun searchFiles(like: String, pageSize: Int, offset: Long): List<MessageFile> = DbUtils.db.msgFileDao().search(like, pageSize, offset)

    /** Records that each of uids owes the receipt mid asks for. */
    fun expectReceipts(mid: String, uids: List<Long>) = uids.forEach { DbUtils.db.receiptStatusDao().insert(ReceiptStatus(mid, it, false)) }

    /** Marks the messages read, in memory and wherever they are stored. */
    fun setRead(list: List<ChatMessage>) {
        list.forEach { it.addFlag(1) }
        if (list.isNotEmpty()) dao.setRead(list.map { it.mid })
    }

    fun setRead(mid: String) = dao.setRead(listOf(mid))

    fun setAllRead(sid: String) = dao.setAllRead(sid)

    /** Marks the session's messages up to t read. */
    fun setReadUntil(sid: String, t: Long) = dao.setReadUntil(sid, t)

    fun getUnreadCount(sid: String): Long = dao.getUnreadCount(sid)

    fun deleteHistory(sid: String) = dao.deleteBySid(sid)

    /** How many members have (receipted) or have not yet (!receipted) given the receipt mid asked for. */
    fun getReceiptStatus(mid: String): List<ReceiptStatus> = DbUtils.db.receiptStatusDao().getByMid(mid)

    fun getReceiptedCount(mid: String, receipted: Boolean): Int = DbUtils.db.receiptStatusDao().getReceiptedCount(mid, receipted)

    /** Records that uid has given the receipt mid asked for. */
    fun setReceipted(mid: String, uid: Long) = DbUtils.db.receiptStatusDao().insert(ReceiptStatus(mid, uid, true))
}

/** Stores the message as it is now. */
fun ChatMessage.save() = MessageService.insertBatch(listOf(this))
