/*
 * Copies the converted text into the audio message's body, notifies chat manager listeners, and
 * then saves the changed message.
 */
package com.zenmera.lib.ui.chat

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.AudioBody
import com.pelsanex.im.core.service.MessageService
import com.zenmera.lib.net.ConversionText
import io.reactivex.functions.Consumer

class VoiceToTextSuccessConsumer(private val message: ChatMessage) : Consumer<ConversionText> {

    override fun accept(conversionText: ConversionText) {
        // On an empty result, showTextview is left as it was and only the fallback text "嗯。" is
        // stored.
        if (conversionText.result!= "") {
            (message.messageBody as AudioBody).showTextview = true
            (message.messageBody as AudioBody).voiceToText = conversionText.result
        }else{
            (message.messageBody as AudioBody).voiceToText = "嗯。"
        }

        IMClient.chatManager.onMessageChanged(mutableListOf(message))
        // The update is saved through MessageService after the in-memory listeners are notified.
        MessageService.update(message)
    }
}
