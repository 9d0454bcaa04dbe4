/*
 * Sends a 64L ModifySessionReq with 4112 for a loaded Session and returns the server reply as a
 * Single.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.protocol.session.ModifySessionReq
import io.reactivex.Single
import io.reactivex.functions.Function

class SessionManagerExitSession2(private val sid:String) : Function<Session, Single<CommondResp>> {
    /**
     * Unlike the member requests, this passes the session's cid as the third value and carries no
     * id lists.
     */
    override fun apply(it: Session): Single<CommondResp> {
        return IMClient.sendObservable(
            4112,
            ModifySessionReq(
                64L,
                IMClient.getCurrentUserId(),
                it.cid,
                sid,
                it.type
            )
        )
    }

}
