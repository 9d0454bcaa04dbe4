package com.pelsanex.im.core.protocol

/**
 *   心跳包
 */
data class HeartbeatRsp(
    /**
     * 服务器当前时间
     */
    var now: Long,

    /**
     * 当前时间戳
     */
    var t: Long
) : Rsp()
