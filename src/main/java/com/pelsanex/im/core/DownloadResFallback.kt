/*
 * Picks the message to emit. It ignores the integer input and returns the element held in the ref,
 * or the original msg while that ref is still null.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.ChatMessage

import io.reactivex.functions.Function

import kotlin.jvm.internal.Ref

internal class DownloadResFallback(private val m: Ref.ObjectRef<ChatMessage?>, private val msg: ChatMessage) : Function<Int, ChatMessage> {

    @Throws(Exception::class)
    override fun apply(it: Int): ChatMessage {
        return m.element ?: msg
    }
}
