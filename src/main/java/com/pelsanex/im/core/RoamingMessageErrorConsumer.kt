package com.pelsanex.im.core

import io.reactivex.functions.Consumer

/**
 * Reports any stream error to the callback as a code and message after converting it with
 * toIMException.
 */
internal class RoamingMessageErrorConsumer(private val callback: DataCallback) : Consumer<Throwable>{
    override fun accept(e: Throwable) {
         e.toIMException().also {
             callback.onError(it.code, it.message)
         }
    }
}
