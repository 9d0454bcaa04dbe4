/*
 * Recall payload whose mutable fields default to empty or zero and are inherited by subclasses.
 */
package com.pelsanex.im.core.protocol

open class RecallMsgReq(
    var mid: String = "",
    var sid: String = "",
    var fromid: Long = 0L,
    var t: Long = 0,
)
