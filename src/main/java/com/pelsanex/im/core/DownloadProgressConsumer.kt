/*
 * Logs each integer progress value from a download stream at verbose level.
 */
package com.pelsanex.im.core

import com.pelsanex.im.utils.Log

import io.reactivex.functions.Consumer

internal object DownloadProgressConsumer : Consumer<Int> {
    @Throws(Exception::class)
    override fun accept(integer: Int) {
        Log.v("progress:" + integer)
    }
}
