/*
 * Ignores the ModifySessionRsp, which may be null, and calls onSuccess once for each item
 * received.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.session.ModifySessionRsp
import io.reactivex.functions.Consumer

class SessionManagerAddUsersToSession5(private val callback: OperationCallback) : Consumer<ModifySessionRsp> {
    override fun accept(it: ModifySessionRsp?) {
        callback.onSuccess()
    }
}
