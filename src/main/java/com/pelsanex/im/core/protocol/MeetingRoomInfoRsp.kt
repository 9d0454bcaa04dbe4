package com.pelsanex.im.core.protocol

/**
 * Extends Rsp; all four fields are required, and ids must be non-null.
 */
internal class MeetingRoomInfoRsp(
        var sid: String,
        var membernum: Int,
        var ids: List<Long>,
        var term: Int
):Rsp()
