package com.pelsanex.im.core.protocol

/**
 *   获取语音通话信息的返回
 */
class GetVoiceStateRspMsg(
    /**
     * 是否有人在对讲
     */
    var talking: Boolean,
    var roomid: Int,
    var term: Int
) : Rsp() {

}
