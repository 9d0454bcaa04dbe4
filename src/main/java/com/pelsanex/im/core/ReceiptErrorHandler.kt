/*
 * Error consumer for receipt streams that only prints the stack trace.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Consumer

internal object ReceiptErrorHandler : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        e.printStackTrace()
    }

}
