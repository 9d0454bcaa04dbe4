/*
 * Error consumer that logs each throwable at error level, using empty text when its message is
 * null.
 */
package com.pelsanex.im.core

import com.pelsanex.im.utils.Log

import io.reactivex.functions.Consumer

internal object DownloadErrorConsumer : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        Log.e(e.message ?: "", e)
    }
}
