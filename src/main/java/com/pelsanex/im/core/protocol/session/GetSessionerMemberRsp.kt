package com.pelsanex.im.core.protocol.session

import com.pelsanex.im.core.protocol.Rsp

/**
 * 获取成员信息列表
 */
class GetSessionerMemberRsp(
    var sid: String = "",// 会话 id
    var ids: MutableList<Long>? = null// 用户成员 id 列表

) : Rsp()
