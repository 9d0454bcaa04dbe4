package com.pelsanex.im.core.protocol.message

/**
 * 请求消息接收/阅读状态
 */
open class ReceiptMsgReq(
    var mid: String = "",// 消息 id
    var sid: String = "",// 会话 id
    var fromid: Long = 0,// 对消息进行操作的用户帐号
    var toid: Long? = null,// 此字段仅在单聊需要，接收消息时需要,阅读消息可以不用，其他情况不需要
    var mode: Int = 0,// 操作的标识。0:单聊；1:群聊.
    var type: Int = 0,// 消息阅读确认。0:未读；1:消息已接收；2:消息已阅读.
    var t: Long = 0//消息时间
)
