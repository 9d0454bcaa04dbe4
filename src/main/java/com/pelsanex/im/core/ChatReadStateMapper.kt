/*
 * Turns a command response into a SyncReadStateRsp by logging the whole response as JSON, then
 * parsing its data field with Gson.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.SyncReadStateRsp
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.gson

import io.reactivex.functions.Function

internal object ChatReadStateMapper : Function<CommondResp, SyncReadStateRsp> {
    override fun apply(it: CommondResp): SyncReadStateRsp {
        Log.e("aaa getChatReadState" + gson.toJson(it))
        // A null data field throws here and fails the stream.
        return gson.fromJson(it.data!!, SyncReadStateRspTypeToken().type)
    }
}
