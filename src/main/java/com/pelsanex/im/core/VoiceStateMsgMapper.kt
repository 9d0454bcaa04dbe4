/*
 * Turns a CommondResp into a GetVoiceStateRspMsg by parsing its data JSON with the Gson from
 * getGson().
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.GetVoiceStateRspMsg
import com.pelsanex.im.utils.getGson

import io.reactivex.functions.Function

internal object VoiceStateMsgMapper: Function<CommondResp, GetVoiceStateRspMsg> {
    override fun apply(it: CommondResp): GetVoiceStateRspMsg {
        // A null data field throws NullPointerException at the !! before parsing.
        return getGson().fromJson(it.data!!, VoiceStateRspType().type)
    }
}
