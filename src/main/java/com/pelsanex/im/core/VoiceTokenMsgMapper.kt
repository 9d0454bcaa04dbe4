/*
 * Turns a CommondResp into a GetVoiceTokenRspMsg by parsing its data JSON with the Gson from
 * getGson().
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.GetVoiceTokenRspMsg
import com.pelsanex.im.utils.getGson

import io.reactivex.functions.Function

internal object VoiceTokenMsgMapper: Function<CommondResp, GetVoiceTokenRspMsg> {
    override fun apply(it: CommondResp): GetVoiceTokenRspMsg {
        // A null data field throws NullPointerException at the !! before parsing.
        return getGson().fromJson(it.data!!, VoiceTokenRspType().type)
    }
}
