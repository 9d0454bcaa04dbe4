/*
 * Turns a CommondResp into a MeetingJoinLeaveRoomMemberRsp by parsing its data JSON with the Gson
 * from getGson().
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.MeetingJoinLeaveRoomMemberRsp
import com.pelsanex.im.utils.getGson

import io.reactivex.functions.Function

internal object MeetingJoinLeaveMapper : Function<CommondResp, MeetingJoinLeaveRoomMemberRsp> {
    override fun apply(it: CommondResp): MeetingJoinLeaveRoomMemberRsp {
        // A null data field throws NullPointerException at the !! before parsing.
        return getGson().fromJson(it.data!!, MeetingJoinLeaveRspType().type)
    }
}
