/*
 * Sets IMClient.logined when the chain emits true; false leaves the flag as it was.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Consumer

internal object LoginLoggedInConsumer : Consumer<Boolean> {
    override fun accept(p0: Boolean) {
        if (p0) {
            IMClient.logined = true
        }
    }
}
