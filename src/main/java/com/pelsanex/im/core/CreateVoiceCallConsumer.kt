/*
 * Receives the parsed voice-call creation response at the end of a reactive chain, and accept does
 * no work with it.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.CreateVoiceCallRspMsg

import io.reactivex.functions.Consumer

internal object CreateVoiceCallConsumer : Consumer<CreateVoiceCallRspMsg> {
    override fun accept(msg: CreateVoiceCallRspMsg) {

    }
}
