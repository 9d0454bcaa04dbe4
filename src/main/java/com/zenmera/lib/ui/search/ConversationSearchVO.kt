package com.zenmera.lib.ui.search

/** A conversation found by a search, with the keyword that found it. */
data class ConversationSearchVO(
        val sid: String,
        val conversationId: String,
        val type: Int,
        val name: String,
        val lastMsg: String,
        val lastMsgDate: Long,
        val unread: Long,
        val isTop: Boolean,
        val isNotification: Boolean,
        val draft: String?,
        val uIds: List<Long>,
        val keyword: String?
)
