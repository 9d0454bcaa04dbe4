package com.pelsanex.im.core.protocol

/**
 * Offline messages are downloaded as a file: url points at it, t is the sync time.
 */
class GetOfflineMsgRsp(var t: Long = 0, var url: String = "") : Rsp()
