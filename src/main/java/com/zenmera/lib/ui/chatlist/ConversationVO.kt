/*
 * Holds one conversation entry as a mutable data class, pairing summary fields and counters with
 * the optional full last ChatMessage.
 */
package com.zenmera.lib.ui.chatlist

import com.pelsanex.im.core.bean.ChatMessage

/**
 * Only uIds lacks a default, so every construction must supply it.
 */
data class ConversationVO(
    var sid: String = "",
    var id: String = "",
    var type: Int = 0,
    var name: String = "",
    var lastMsg: String = "",
    var lastDate: Long = 0,//最后一条消息时间
    var unReadMsgCount: Long = 0,//未读数量
    var isTop: Boolean = false,//是否置顶
    var isNotify: Boolean = true,//是否免打扰
    var draft: String? = null,//草稿
    var uIds: List<Long>,
    var lastName: String = "",
    var callIng: Boolean = false,
    var lastMsgData: ChatMessage? = null
)
