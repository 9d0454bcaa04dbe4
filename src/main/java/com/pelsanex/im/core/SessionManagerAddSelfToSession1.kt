/*
 * Maps a String to a Single that sends a ModifySessionReq with 4112 through IMClient, so it fits
 * as a flatMap step.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.session.ModifySessionReq
import io.reactivex.Single
import io.reactivex.functions.Function

class SessionManagerAddSelfToSession1(val uid: Long, private val sid: String, private val ids: List<Long>) : Function<String, Single<CommondResp>> {
    /**
     * The incoming String is ignored; the request uses the uid given at construction rather than
     * the current user, and passes no session type.
     */
    override fun apply(it: String): Single<CommondResp> {
        return IMClient.sendObservable(
            4112,
            ModifySessionReq(16L, uid, null, sid, ids = ids.toMutableList())
        )
    }
}
