/*
 * Turns a loaded Session into a ModifySessionReq that carries the fixed admins list, matching the
 * function type SessionManagerEditSession2 takes.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.protocol.session.ModifySessionReq

class SessionManagerAddAdmin1(private val sid: String, private val admins: List<Long>) : (Session) -> ModifySessionReq {
    override fun invoke(it: Session): ModifySessionReq {
        // Passes 8L, the current user id read at each call, null, the constructor sid and the
        // session's own type.
        return ModifySessionReq(
            8L,
            IMClient.getCurrentUserId(),
            null,
            sid,
            it.type,
            admins = admins
        )
    }
}
