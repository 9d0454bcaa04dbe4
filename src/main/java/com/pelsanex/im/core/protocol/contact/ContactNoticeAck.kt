package com.pelsanex.im.core.protocol.contact

/**
 * 联系人更改通知 应答
 */
class ContactNoticeAck(
    var result: Long = 0
)
