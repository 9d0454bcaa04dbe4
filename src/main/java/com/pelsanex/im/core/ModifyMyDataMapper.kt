/*
 * Turns a CommondResp into a ModifyMyDataRsp by parsing its data JSON with the Gson from
 * getGson().
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.ModifyMyDataRsp
import com.pelsanex.im.utils.getGson

import io.reactivex.functions.Function

internal object ModifyMyDataMapper : Function<CommondResp, ModifyMyDataRsp> {
    override fun apply(it: CommondResp): ModifyMyDataRsp {
        // A null data field throws NullPointerException at the !! before parsing.
        return getGson().fromJson(it.data!!, ModifyMyDataRspType().type)
    }
}
