/*
 * Extends Rsp with sid, t, n and nullable messages; n must always be supplied.
 */
package com.pelsanex.im.core.protocol.message

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.Rsp

class GetMessageRsp(
    var sid: String = "",
    var t: Long = 0,
    var n: Int,
    var messages: MutableList<ChatMessage>? = null

) : Rsp()
