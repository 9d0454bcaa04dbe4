package com.pelsanex.im.core.protocol

/** 加入或退出群成员对讲
 */
class JoinVoiceCallReqMsg(
    /**
     * 确认ID
     */
    var sid: String? = null,
    var roomid: Int,
    var userid:Long,
    /**
     * 参加或退出成员
     */
    var status: Int
) {

}
