/*
 * Meeting call notice with six required fields and, unlike the replies, no supertype.
 */
package com.pelsanex.im.core.protocol

internal class MeetingCallNotice(
        var userid: Long,
        var sid: String,
        var status: Int,
        var membernum: Int,
        var ids: List<Long>,
        var term: Int

)
