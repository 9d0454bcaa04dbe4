/*
 * Request of three required fields, userid, sid and status, with no supertype.
 */
package com.pelsanex.im.core.protocol

internal class MeetingJoinLeaveRoomMemberReq(
        var userid: Long,
        var sid: String,
        var status: Int
)
