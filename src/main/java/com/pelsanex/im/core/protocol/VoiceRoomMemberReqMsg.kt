/*
 * Holds only the room id for a voice room member request.
 */
package com.pelsanex.im.core.protocol

class VoiceRoomMemberReqMsg(
    var roomid: Int
)
