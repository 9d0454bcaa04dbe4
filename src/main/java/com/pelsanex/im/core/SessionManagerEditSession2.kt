/*
 * Sends, with 4112, whatever ModifySessionReq the given operation builds from a loaded Session,
 * returning the reply as a Single.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.protocol.session.ModifySessionReq
import io.reactivex.Single
import io.reactivex.functions.Function

class SessionManagerEditSession2(private val operation: (Session) -> ModifySessionReq) : Function<Session, Single<CommondResp>> {
    override fun apply(it: Session): Single<CommondResp> {
        // SessionManagerAddAdmin1 and SessionManagerDeleteAdmin1 both have this operation type.
        return IMClient.sendObservable(4112, operation(it))
    }

}
