/*
 * Parses a CommondResp's data JSON into a SendMsgRsp using getGson(); a null data field throws
 * NullPointerException.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.SendMsgRsp
import com.pelsanex.im.utils.getGson

import io.reactivex.functions.Function

internal object RecallMsgMapper : Function<CommondResp, SendMsgRsp> {
    override fun apply(it: CommondResp): SendMsgRsp {
        return getGson().fromJson(it.data!!, SendMsgRspType().type)
    }
}
