/*
 * Pairs a session id with a timestamp, defaulting to empty and 0.
 */
package com.pelsanex.im.core.protocol

data class SyncMsgInfo(var sid: String = "", var t: Long = 0)
