/*
 * Ends the send path's relogin: the sync result is ignored and IMClient is asked to switch to
 * ONLINE, which yields a LogoutRsp single.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.LogoutRsp
import io.reactivex.Single
import io.reactivex.functions.Function

internal object DoSendSwitchOnlineMapper : Function<Boolean, Single<LogoutRsp>> {
    override fun apply(it: Boolean): Single<LogoutRsp> {
        return IMClient.switchStateObservable(IMClient.UserState.ONLINE)
    }
}
