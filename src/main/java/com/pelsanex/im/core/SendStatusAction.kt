/*
 * RxJava action that sets the given message's sendStatus to 1 each time it runs.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.ChatMessage

import io.reactivex.functions.Action

internal class SendStatusAction(private val message: ChatMessage) : Action {
    override fun run() {
        message.sendStatus = 1
    }
}
