package com.pelsanex.im.core.service

import com.pelsanex.im.core.bean.Conversation
import com.pelsanex.im.utils.DbUtils

/**
 * The stored conversation list of the current account.
 */
object ConversationService {
    fun insert(conversation: Conversation) = DbUtils.db.convDao().insert(conversation)

    fun delete(sid: String) = DbUtils.db.convDao().delete(sid)
}
