/*
 * Voice call creation response extending Rsp, with sid, room id, states and the SDK app id and
 * user signature.
 */
package com.pelsanex.im.core.protocol

class CreateVoiceCallRspMsg(
    var sid: String,
    var roomid: Int,
    var states: String = "",
    var sdkappid: Int,
    var sdkusersig: String = ""
) : Rsp()
