package com.pelsanex.im.core.protocol.session

/**
 *创建会话通知（发起人）
 */
class CreateSessionNotice : CreateSessionReq()
