package com.pelsanex.im.core.protocol

/**
 * Reply to joining a voice room.
 */
class JoinVoiceCallRspMsg(var sid: String = "", var roomid: Int = 0) : Rsp()
