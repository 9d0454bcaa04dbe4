/*
 * Prints the stack trace of any error it gets and rethrows nothing.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Consumer

internal object InitErrorConsumer : Consumer<Throwable> {
    override fun accept(p0: Throwable) {
        p0.printStackTrace()
    }
}
