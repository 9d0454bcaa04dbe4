/*
 * Carries a send-message result as an Rsp subtype: timestamp, message id, session id and mute
 * flag.
 */
package com.pelsanex.im.core.protocol

data class SendMsgRsp(
        /* 当前消息发送的时间戳 */
        var t: Long = 0,
        var mid: String = "",
        /* 会话ID */
        var sid: String = "",
        /* 1表示被禁言 */
        val flag: Int = 0
) : Rsp()
