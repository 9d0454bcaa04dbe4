/*
 * Parses a command response's data string into a SetVoiceRoomMemberRsp with the shared Gson. A
 * null data field throws, which fails the stream.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.protocol.SetVoiceRoomMemberRsp
import com.pelsanex.im.utils.gson

import io.reactivex.functions.Function

internal object SetVoiceRoomMemberMapper : Function<CommondResp, SetVoiceRoomMemberRsp> {
    override fun apply(it: CommondResp): SetVoiceRoomMemberRsp {
        return gson.fromJson(it.data!!, object : TypeToken<SetVoiceRoomMemberRsp>() {}.type)
    }

}
