package com.pelsanex.im.core.protocol

/**
 * @param t 服务端响应中的t字, 为服务器的读状态列表最大时间戳，
 * @param sid 指定某个会话ID同步第一次，或者不传sid，同步所有会话的读状态
 */
data class SyncMsgReq(var t: Long = 0, var sid: String? = null)
