/*
 * Base request with defaults for term, ver and lang, where only term is immutable.
 */
package com.pelsanex.im.core.protocol

open class Req(
    val term: Byte = 2,
    var ver: String = "1.23.423",
    var lang: String = "cn"
)
