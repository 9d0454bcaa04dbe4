/*
 * Maps a command response to a CreateVoiceCallRspMsg by parsing its data field with Gson through
 * CreateVoiceCallRspTypeToken, and null data throws.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.CreateVoiceCallRspMsg
import com.pelsanex.im.utils.gson

import io.reactivex.functions.Function

internal object CreateVoiceCallMapper : Function<CommondResp, CreateVoiceCallRspMsg> {
    override fun apply(it: CommondResp): CreateVoiceCallRspMsg {
        return gson.fromJson(it.data!!, CreateVoiceCallRspTypeToken().type)
    }
}
