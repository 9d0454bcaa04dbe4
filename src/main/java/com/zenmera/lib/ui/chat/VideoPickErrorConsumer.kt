/*
 * Accepts any Throwable and ignores it, with nothing logged or rethrown.
 */
package com.zenmera.lib.ui.chat

import io.reactivex.functions.Consumer

internal object VideoPickErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
