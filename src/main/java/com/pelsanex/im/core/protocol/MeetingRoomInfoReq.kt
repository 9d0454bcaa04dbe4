/*
 * Request holding only the required sid; declares no supertype.
 */
package com.pelsanex.im.core.protocol

internal class MeetingRoomInfoReq(
        var sid: String
)
