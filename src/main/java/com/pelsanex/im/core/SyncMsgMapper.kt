/*
 * Parses a command response's data string into a SyncMsgRsp with the shared Gson. Null data throws
 * and fails the stream.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.SyncMsgRsp
import com.pelsanex.im.utils.gson

import io.reactivex.functions.Function

internal object SyncMsgMapper : Function<CommondResp, SyncMsgRsp> {
    override fun apply(it: CommondResp): SyncMsgRsp {
        return gson.fromJson(it.data!!, object : TypeToken<SyncMsgRsp>() {}.type)
    }

}
