/*
 * Builds the same 32L request as SessionManagerDeleteSessionUser2 and sends it with 4112,
 * returning the reply as a Single.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.protocol.session.ModifySessionReq
import io.reactivex.Single
import io.reactivex.functions.Function

class SessionManagerDeleteSessionUser8(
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
                32L,
                IMClient.getCurrentUserId(),
                null,
                sid,
                it.type,
                del_ids = ids.toMutableList()
            )
        )
    }

}
