package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.protocol.session.CreateSessionReq

/**
 * The sessions the user belongs to, each with its members and admins.
 */
class GetSessionListRsp(var sessions: List<CreateSessionReq>? = null) : Rsp()
