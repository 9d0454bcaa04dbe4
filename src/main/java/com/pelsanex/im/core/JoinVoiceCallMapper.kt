/*
 * Turns a CommondResp into a JoinVoiceCallRspMsg by parsing its data JSON with the Gson from
 * getGson().
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.JoinVoiceCallRspMsg
import com.pelsanex.im.utils.getGson

import io.reactivex.functions.Function

internal object JoinVoiceCallMapper : Function<CommondResp, JoinVoiceCallRspMsg> {
    override fun apply(it: CommondResp): JoinVoiceCallRspMsg {
        // A null data field throws NullPointerException at the !! before parsing.
        return getGson().fromJson(it.data!!, JoinVoiceCallRspType().type)
    }
}
