/*
 * Has the same timestamp and nullable session id fields as SyncMsgReq, as an Rsp subtype.
 */
package com.pelsanex.im.core.protocol

data class SyncMsgRsp(var t: Long = 0, var sid: String? = null) : Rsp()
