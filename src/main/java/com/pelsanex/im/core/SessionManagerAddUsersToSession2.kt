/*
 * Sends a 16L ModifySessionReq with 4112 for a loaded Session and returns the server reply as a
 * Single.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.protocol.session.ModifySessionReq
import io.reactivex.Single
import io.reactivex.functions.Function

class SessionManagerAddUsersToSession2(
    private val sid: String,
    private val ids: List<Long>
) : Function<Session, Single<CommondResp>> {
    /**
     * The Session only supplies its type; sid comes from the constructor and the user id is read
     * at each call.
     */
    override fun apply(it: Session): Single<CommondResp> {
        return IMClient.sendObservable(
            4112,
            ModifySessionReq(
                16L,
                IMClient.getCurrentUserId(),
                null,
                sid,
                it.type,
                ids = ids.toMutableList()
            )
        )
    }

}
