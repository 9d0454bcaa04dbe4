/*
 * RxJava consumer that takes a JoinVoiceCallRspMsg and does nothing with it.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.JoinVoiceCallRspMsg

import io.reactivex.functions.Consumer

internal object JoinVoiceCallIgnorer: Consumer<JoinVoiceCallRspMsg> {
    override fun accept(msg: JoinVoiceCallRspMsg) {
    }
}
