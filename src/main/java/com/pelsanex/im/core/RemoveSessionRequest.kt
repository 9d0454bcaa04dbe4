/*
 * Given the found Session, sends a 4112 request with flag 0x80000000, the bit the notice consumer
 * treats as removal. It carries the current user, the session type and the constructor's sid, and
 * returns the reply as a Single.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.protocol.session.ModifySessionReq

import io.reactivex.Single
import io.reactivex.functions.Function

class RemoveSessionRequest(
    private val sid: String
) : Function<Session, Single<CommondResp>> {
    override fun apply(t: Session): Single<CommondResp> {
        return IMClient.sendObservable(
            4112,
            ModifySessionReq(
                0x80000000L,
                IMClient.currentUserId,
                type = t.type,
                sid = sid
            )
        )
    }
}
