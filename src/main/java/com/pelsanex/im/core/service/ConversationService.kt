package com.pelsanex.im.core.service

import com.pelsanex.im.core.bean.Conversation
import com.pelsanex.im.utils.DbUtils

/**
 * The stored conversation list of the current account.
 */
object ConversationService {
    fun insert(conversation: Conversation) = DbUtils.db.convDao().insert(conversation)

    fun delete(sid: String) = DbUtils.db.convDao().delete(sid)

    fun findById(sid: String): Conversation? = DbUtils.db.convDao().findById(sid)

    /** Newest first, without the deleted ones. */
    fun findAll(): List<Conversation> = DbUtils.db.convDao().findAll()

    fun search(like: String, pageSize: Int, offset: Long): List<Conversation> = DbUtils.db.convDao().search(like, pageSize, offset)
}
