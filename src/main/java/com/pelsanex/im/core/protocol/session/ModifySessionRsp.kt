package com.pelsanex.im.core.protocol.session

import com.pelsanex.im.core.protocol.Rsp

/**
 * 修改会话 应答
 */
class ModifySessionRsp(var sid: String = "") : Rsp()
