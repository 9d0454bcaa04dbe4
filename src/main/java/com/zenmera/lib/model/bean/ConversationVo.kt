/*
 * Bundles one Conversation with a list of Long ids.
 */
package com.zenmera.lib.model.bean

import com.pelsanex.im.core.bean.Conversation

data class ConversationVo(
    val conversation: Conversation,
    val ids: List<Long>
)
