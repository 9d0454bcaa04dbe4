/*
 * Handles errors from a reactive stream by printing each throwable's stack trace.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Consumer

internal object ChatReadStateErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
