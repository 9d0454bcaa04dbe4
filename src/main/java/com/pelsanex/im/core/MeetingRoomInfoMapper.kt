/*
 * Parses the data field of a command response with Gson into a MeetingRoomInfoRsp, and null data
 * throws.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.MeetingRoomInfoRsp
import com.pelsanex.im.utils.gson

import io.reactivex.functions.Function

internal object MeetingRoomInfoMapper : Function<CommondResp, MeetingRoomInfoRsp> {
    override fun apply(it: CommondResp): MeetingRoomInfoRsp {
        return gson.fromJson(it.data!!, MeetingRoomInfoRspTypeToken().type)
    }
}
