/*
 * Watches the connection flag: false calls IMClient.onDisconnect(), and true is ignored.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Consumer

internal object InitDisconnectConsumer : Consumer<Boolean> {
    override fun accept(p0: Boolean) {
        if (!p0) {
            IMClient.onDisconnect()
        }
    }
}
