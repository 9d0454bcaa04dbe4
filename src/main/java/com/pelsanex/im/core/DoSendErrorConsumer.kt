/*
 * Fails one send: prints the trace, gives the caller an IMException, then forgets sn, so a late
 * reply for it reaches the message listeners instead.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Consumer

internal class DoSendErrorConsumer(private val callback: IMRespCallback,
                                   private val sn: Int,
) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
        callback.onError(toIMException(e))
        IMClient.respCallbacks.remove(sn)
    }
}
