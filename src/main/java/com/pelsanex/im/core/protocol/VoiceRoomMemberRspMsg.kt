package com.pelsanex.im.core.protocol

/**
 * Members of a voice room; dismissed is true once the room is closed.
 */
class VoiceRoomMemberRspMsg(
        var dismissed: Boolean = false,
        var membernum: Int = 0,
        var ids: List<Long>? = null
) : Rsp()
