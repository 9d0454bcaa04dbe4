package com.pelsanex.im.core

import com.pelsanex.im.utils.Log
import io.reactivex.Single
import io.reactivex.functions.Function

internal object DoSendReconnectMapper : Function<Boolean, Single<Boolean>> {
    override fun apply(it: Boolean): Single<Boolean> {
        // True means the connection is up and the packet can go straight out. False triggers
        // relogin, sync and going online first.
        val source = if (it) {
            Single.just(true)
        } else {
            Log.e("login 连接断开，重连")
            IMClient.loginInner(IMClient.account, IMClient.password)
                    .flatMap(DoSendLoginSyncMapper)
                    .flatMap(DoSendSwitchOnlineMapper)
        }
        return source.map(DoSendTrueMapper)
    }
}
