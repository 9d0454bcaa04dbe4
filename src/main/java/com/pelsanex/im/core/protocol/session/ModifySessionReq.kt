package com.pelsanex.im.core.protocol.session

/**
 * 修改会话 (cmd 4112): flag bits select the change, as in ModifySessionNotice.
 */
class ModifySessionReq(
        var flag: Long,
        var uid: Long,
        var cid: Long? = null,
        var sid: String = "",
        var type: Int = 0,
        var title: String? = null,
        var admins: List<Long>? = null,
        var ids: MutableList<Long>? = null,
        var del_ids: MutableList<Long>? = null
)
