package com.pelsanex.im.core.protocol.message

/**
 * 请求消息接收/阅读状态
 */
open class ReceiptMsgNotice(
    var mid: String = "",// 消息 id
    var sid: String = "",// 会话 id
    var fromid: Long = 0,// 对消息进行操作的用户帐号
    var toid: Long = 0,
    var type: Int = 0,// 消息阅读确认。0:未读；1:消息已接收；2:消息已阅读.
    var mode: Int = 0,// 操作的标识。0:单聊；1:群聊.
    var t: Long = 0//消息时间
)
