package com.pelsanex.im.core.protocol

/**
 * The term defaults to 2 and lang to "cn"; neither is set elsewhere in this class.
 */
data class AccessReq(
    val term: Byte = 2,
    var account: String = "",
    var psw: String = "",
    var ver: String = "",
    var lang: String = "cn"
)
