/*
 * Carries a list of SyncMsgNotice entries as an Rsp subtype.
 */
package com.pelsanex.im.core.protocol

data class SyncReadStateRsp(val readstates: List<SyncMsgNotice>) : Rsp()
