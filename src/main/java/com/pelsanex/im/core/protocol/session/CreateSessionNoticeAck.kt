package com.pelsanex.im.core.protocol.session

/**
 * 创建会话通知 应答
 */
class CreateSessionNoticeAck(var sid: String = "")
