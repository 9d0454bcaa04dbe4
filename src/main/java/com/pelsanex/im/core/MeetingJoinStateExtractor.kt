/*
 * RxJava function that reduces a meeting join/leave response to its boolean state; its input type
 * matches MeetingJoinLeaveMapper's output.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.MeetingJoinLeaveRoomMemberRsp

import io.reactivex.functions.Function

internal object MeetingJoinStateExtractor: Function<MeetingJoinLeaveRoomMemberRsp, Boolean> {
    override fun apply(it: MeetingJoinLeaveRoomMemberRsp): Boolean {
        return it.state
    }
}
