/*
 * Ignores the modify reply and reloads the Session with id sid from SessionService.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.protocol.session.ModifySessionRsp
import com.pelsanex.im.core.service.SessionService
import io.reactivex.functions.Function

class SessionManagerEditSession5(private val sid: String) : Function<ModifySessionRsp, Session> {
    override fun apply(it: ModifySessionRsp): Session {
        // The !! throws NullPointerException if no stored session matches sid.
        return SessionService.findById(sid)!!
    }
}
