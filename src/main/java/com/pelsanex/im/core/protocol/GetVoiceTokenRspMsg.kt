package com.pelsanex.im.core.protocol

/**
 *   获取语音通话要素的返回
 */
class GetVoiceTokenRspMsg(
    /**
     * appid
     */
    var sdkappid: Int,
    /**
     * 房间对讲签名
     */
    var sdkusersig: String = ""
) : Rsp() {

}
