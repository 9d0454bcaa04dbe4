/*
 * Error handler for session creation that accepts a possibly null Throwable and ignores it.
 */
package com.zenmera.lib.ui.chat

import io.reactivex.functions.Consumer

/**
 * 当创建会话失败时
 */
internal object CreateSessionErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
