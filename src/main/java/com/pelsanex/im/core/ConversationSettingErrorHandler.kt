/*
 * Error consumer for conversation-setting streams that only prints the stack trace.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Consumer

internal object ConversationSettingErrorHandler : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }

}
