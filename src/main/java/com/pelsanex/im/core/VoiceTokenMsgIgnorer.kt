/*
 * RxJava consumer that takes a GetVoiceTokenRspMsg and does nothing with it.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.GetVoiceTokenRspMsg

import io.reactivex.functions.Consumer

internal object VoiceTokenMsgIgnorer: Consumer<GetVoiceTokenRspMsg>{
    override fun accept(msg: GetVoiceTokenRspMsg) {
    }
}
