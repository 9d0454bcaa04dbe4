package com.pelsanex.im.core.protocol.session

import com.pelsanex.im.core.bean.Session

/**
 * 请求创建会话
 */
open class CreateSessionReq(
    var sid: String = "",// 会话 id
    var type: Int = 0,// 会话类型。0:单聊；1:群聊
    var title: String = "",// 群聊时的标题
    var cid: Long = 0,// 会话创建者 id
    var ctime: Long = 0,// 会话创建时间
    var utime: Long = 0,// 会话更新时间
    var admins: MutableList<Long>? = null,// 管理员 id 列表
    var ids: MutableList<Long>? = null// 用户成员 id 列表

) {
    /**
     * Passes the member and admin lists as they are, so a null stays null in the Session.
     */
    fun toSession() : Session{
        // Arguments go by position, so their order must match the Session constructor.
        return Session(sid, type, title, cid, ctime, utime, admins, ids)
    }
}
