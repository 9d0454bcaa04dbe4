/*
 * Success consumer that logs the requested ids and the set-voice-room-member response, both
 * serialized to JSON with the shared Gson.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.SetVoiceRoomMemberRsp
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.gson

import io.reactivex.functions.Consumer

internal class SetVoiceRoomMemberLogger(val ids: List<Any?>) : Consumer<SetVoiceRoomMemberRsp> {

    override fun accept(rsp: SetVoiceRoomMemberRsp) {
            Log.e("aaa setVoiceRoomMember" + gson.toJson(ids) + "//" +
                    gson.toJson(rsp))
    }

}
