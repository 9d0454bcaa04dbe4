/*
 * Converts any error into an IMException and passes its code and message to the callback's
 * onError.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Consumer

class SessionManagerAddUsersToSession6(private val callback: OperationCallback) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.toIMException().let {
            callback.onError(it.code, it.message)
        }
    }
}
