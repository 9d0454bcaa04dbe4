package com.pelsanex.im.core.protocol.session

/**
 * 修改会话通知 应答
 */
class ModifySessionNoticeAck(var sid: String = "")
