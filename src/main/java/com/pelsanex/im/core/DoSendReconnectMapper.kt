package com.pelsanex.im.core

import com.pelsanex.im.utils.Log
import io.reactivex.Single
import io.reactivex.functions.Function

internal object DoSendReconnectMapper : Function<Boolean, Single<Boolean>> {
    override fun apply(it: Boolean): Single<Boolean> {
        // True means the connection is up and the packet can go straight out. False is dealt with on
        // the thread that takes the server's packets, after those that came before the loss (a
        // kick-out among them).
        return if (it) Single.just(true) else Single.just(it).observeOn(IMClient.inOrder).flatMap { reconnect() }
    }

    /**
     * Relogin, sync and going online first, as triggerReconnect does: not after a logout or a
     * kick-out, and not beside the reconnect under way (the send waits for it to go online).
     */
    private fun reconnect(): Single<Boolean> {
        val source = if (!IMClient.logined || IMClient.isKickedOut) {
            Single.error(IMException.create(ResultCode.NOT_LOGGED_IN))
        } else if (!IMClient.reconnectLock.tryAcquire()) {
            IMClient.userStateListener().filter { s -> s == IMClient.UserState.ONLINE }.firstOrError()
        } else {
            Log.e("login 连接断开，重连")
            IMClient.loginInner(IMClient.account, IMClient.password)
                    .flatMap(DoSendLoginSyncMapper)
                    .flatMap(DoSendSwitchOnlineMapper)
                    .doFinally { IMClient.reconnectLock.release() }
        }
        return source.map(DoSendTrueMapper)
    }
}
