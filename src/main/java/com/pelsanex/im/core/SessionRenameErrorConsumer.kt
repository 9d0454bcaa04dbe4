/*
 * Converts an RxJava error to an IM exception and passes its code and message to the callback.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Consumer

class SessionRenameErrorConsumer(private val callback: OperationCallback) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val exception = t.toIMException()
        callback.onError(exception.code, exception.message)
    }
}
