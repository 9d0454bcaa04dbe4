/*
 * Does nothing; it serves where a completion Action is needed but no work is.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Action

internal object DoSendNoopAction : Action {
    override fun run() {
    }
}
