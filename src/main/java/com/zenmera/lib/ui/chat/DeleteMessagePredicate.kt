/*
 * Predicate that matches messages whose mid equals the captured message's mid, using == so two
 * nulls also match.
 */
package com.zenmera.lib.ui.chat

import com.pelsanex.im.core.bean.ChatMessage

private class DeleteMessagePredicate(private val msg: ChatMessage) : (ChatMessage) -> Boolean {
    override fun invoke(it: ChatMessage): Boolean = it.mid == msg.mid
}
