/*
 * Consumer that discards any Throwable it receives, so using it as an error handler silences the
 * failure.
 */
package com.zenmera.lib.ui.chat

import io.reactivex.functions.Consumer

/**
 * 当创建会话失败时
 */
internal object CreateSessionForwardErrorConsumer : Consumer<Throwable> {
    override fun accept(t : Throwable) {
        // Do nothing.
    }
}
