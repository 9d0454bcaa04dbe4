/*
 * Callbacks the chat row binders invoke when the user acts on a message, its avatar, an article, a
 * retry or receipt control, or a selection checkbox. Only onLongClickAvatar has a default, which
 * returns false.
 */
package com.zenmera.lib.ui.chat

import android.view.View

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.Article

interface MessageClickListener {
    fun onClickMessage(msg: ChatMessage)
    fun onLongClickAvatar(msg: ChatMessage): Boolean = false
    fun onLongClickMessage(view: View, msg: ChatMessage)

    fun onClickAvatar(msg: ChatMessage)
    fun onClickArticle(article: Article)
    fun onClickRetry(msg: ChatMessage)
    fun onClickReceipt(msg: ChatMessage)
    fun onCheckedChangeListener(msg: ChatMessage, isChecked: Boolean)
}
