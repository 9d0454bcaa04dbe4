/*
 * Maps any value to true, so the relogin chain ends in a Boolean.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Function

internal object DoSendTrueMapper : Function<Any?, Boolean> {
    override fun apply(p0: Any): Boolean {
        return true
    }
}
