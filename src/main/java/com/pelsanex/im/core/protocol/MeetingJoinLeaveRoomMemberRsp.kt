/*
 * Reply extending Rsp with a single required Boolean state.
 */
package com.pelsanex.im.core.protocol

internal class MeetingJoinLeaveRoomMemberRsp(
        var state: Boolean
):Rsp()
