/*
 * If voice-to-text fails, a toast is shown, the audio body's text display is switched off, and
 * chat manager listeners are notified with the message.
 */
package com.zenmera.lib.ui.chat

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.AudioBody
import com.zenmera.lib.util.ToastUtils
import io.reactivex.functions.Consumer

class VoiceToTextErrorConsumer constructor(private val message: ChatMessage) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        ToastUtils.showToast("语音转换失败")
        (message.messageBody as AudioBody).showTextview = false
        // The message is wrapped in a one-element list to notify the listeners.
        IMClient.chatManager.onMessageChanged(mutableListOf(message))
    }
}
