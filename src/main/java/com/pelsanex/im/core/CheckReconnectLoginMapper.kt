/*
 * After a reconnect login answers, this ignores the LoginRsp and carries the chain on with the
 * Boolean result of IMClient.syncData().
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.LoginRsp
import io.reactivex.Single
import io.reactivex.functions.Function

internal object CheckReconnectLoginMapper : Function<LoginRsp, Single<Boolean>> {
    override fun apply(it: LoginRsp): Single<Boolean> {
        return IMClient.syncData()
    }
}
