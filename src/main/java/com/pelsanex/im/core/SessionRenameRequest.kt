/*
 * From the found Session, builds a 4112 request with flag 2, the bit the notice consumer treats as
 * a title change. It sends the new name along with the session's cid and type and the
 * constructor's sid, and returns the reply as a Single.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.protocol.session.ModifySessionReq

import io.reactivex.Single
import io.reactivex.functions.Function

class SessionRenameRequest(
    private val newName: String,
    private val sid: String
) : Function<Session, Single<CommondResp>> {
    override fun apply(t: Session): Single<CommondResp> {
        return IMClient.sendObservable(
            4112,
            ModifySessionReq(
                2L,
                IMClient.currentUserId,
                cid = t.cid,
                title = newName,
                type = t.type,
                sid = sid
            )
        )
    }
}
