/*
 * Passes a list of roaming messages from a reactive stream, unchanged, to the onSuccess of the
 * supplied DataCallback.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.ChatMessage

import io.reactivex.functions.Consumer

internal class RoamingMessageConsumer(private val callback: DataCallback<List<ChatMessage>>) : Consumer<List<ChatMessage>> {
    @Throws(Exception::class)
    override fun accept(list: List<ChatMessage>) {
        callback.onSuccess(list)
    }
}
