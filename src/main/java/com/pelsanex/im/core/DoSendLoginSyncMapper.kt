/*
 * In the send path's relogin, this drops the LoginRsp and chains IMClient.syncData() ahead of
 * going online.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.LoginRsp
import io.reactivex.Single
import io.reactivex.functions.Function

internal object DoSendLoginSyncMapper : Function<LoginRsp, Single<Boolean>> {
    override fun apply(it: LoginRsp): Single<Boolean> {
        return IMClient.syncData()
    }
}
