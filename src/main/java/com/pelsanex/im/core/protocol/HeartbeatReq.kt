package com.pelsanex.im.core.protocol

/**
 *   心跳包
 */
data class HeartbeatReq(
    /**
     * 当前时间戳
     */
    var t: Long
)
