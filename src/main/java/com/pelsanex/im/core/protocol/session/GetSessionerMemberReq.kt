package com.pelsanex.im.core.protocol.session

/**
 * 获取成员信息列表
 */
class GetSessionerMemberReq(
    var sid: String = ""
)
