/*
 * Error consumer for message-sync streams that only prints the stack trace.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Consumer

internal object SyncMsgErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }

}
