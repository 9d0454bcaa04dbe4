/*
 * Pairs a timestamp with a nullable session id; SyncReadStateRsp holds a list of these.
 */
package com.pelsanex.im.core.protocol

data class SyncMsgNotice(var t: Long = 0, var sid: String? = null/* 会话ID */)
