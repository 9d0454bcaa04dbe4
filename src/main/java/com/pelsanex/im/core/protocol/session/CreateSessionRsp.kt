package com.pelsanex.im.core.protocol.session

import com.pelsanex.im.core.protocol.Rsp

/**
 * Carries the same fields as CreateSessionReq but extends Rsp instead.
 */
class CreateSessionRsp(
    var sid: String = "",// 会话 id
    var type: Int = 0,// 会话类型。0:单聊；1:群聊
    var title: String = "",// 群聊时的标题
    var cid: Long = 0,// 会话创建者 id
    var ctime: Long = 0,// 会话创建时间
    var utime: Long = 0,// 会话更新时间
    var admins: MutableList<Long>? = null,// 管理员 id 列表
    var ids: MutableList<Long>? = null// 用户成员 id 列表

) : Rsp()
