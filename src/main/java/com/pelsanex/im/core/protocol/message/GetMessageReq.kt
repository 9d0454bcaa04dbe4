/*
 * Carries sid, t and n for a message request, defaulting to empty or zero.
 */
package com.pelsanex.im.core.protocol.message

class GetMessageReq(
    var sid: String = "",
    var t: Long = 0,
    var n: Int = 0
)
