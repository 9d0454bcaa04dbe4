package com.pelsanex.im.core.protocol

/**
 *
 * 请求类
 */
data class SendMsgReq(
    var t: Long = 0,
    var mid: String = "",
    var sid: String = "",
    var type: Int = 0,
    var name: String = "",
    var from: String = "",
    var fromid: Long = 0L,
    var toid: Long = 0L,
    var flag: Int = 0,
    var msgs: List<MsgBody>? = null,
)
