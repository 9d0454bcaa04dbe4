/*
 * Pairs a chat message with a display type and optional notification text.
 */
package com.bean

import com.pelsanex.im.core.bean.ChatMessage

data class UiMessage(val type: Int, val notificationContent: String = "", val rawMsg: ChatMessage)
