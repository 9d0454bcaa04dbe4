/*
 * Parses a CommondResp into a CreateSessionRsp and builds a Session from it, failing the stream
 * when the reply is unsuccessful.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.protocol.session.CreateSessionRsp
import com.pelsanex.im.utils.fromJson
import io.reactivex.functions.Function

object SessionManagerCreateSession1:Function<CommondResp, Session> {
    override fun apply(t: CommondResp): Session {
        // The !! throws NullPointerException when the reply has no data.
        val rsp: CreateSessionRsp = t.data!!.fromJson()
        // A parsed but unsuccessful reply becomes IMException 513, so the error path gets it
        // instead of a Session.
        if (!rsp.isSuccess) throw IMException.create(513L)
        val session = Session(
            rsp.sid,
            rsp.type,
            rsp.title,
            rsp.cid,
            rsp.ctime,
            rsp.utime,
            rsp.admins?.toMutableList(),
            rsp.ids?.toMutableList()
        )
        return session
    }
}
