/*
 * Turns a CommondResp into a VoiceRoomMemberRspMsg by parsing its data JSON with the Gson from
 * getGson().
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.VoiceRoomMemberRspMsg
import com.pelsanex.im.utils.getGson

import io.reactivex.functions.Function

internal object VoiceRoomMemberMsgMapper: Function<CommondResp, VoiceRoomMemberRspMsg> {
    override fun apply(it: CommondResp): VoiceRoomMemberRspMsg {
        // A null data field throws NullPointerException at the !! before parsing.
        return getGson().fromJson(it.data!!, VoiceRoomMemberRspType().type)
    }
}
