/*
 * Consumer that serializes each VoiceRoomMemberRspMsg to JSON with getGson() and writes it through
 * Log.e, changing nothing else.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.VoiceRoomMemberRspMsg
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.getGson

import io.reactivex.functions.Consumer

internal object VoiceRoomMemberMsgLogger : Consumer<VoiceRoomMemberRspMsg> {
    override fun accept(msg: VoiceRoomMemberRspMsg) {
        Log.e("aaa GetVoiceRoomMemberMsg"+getGson().toJson(msg))
    }
}
