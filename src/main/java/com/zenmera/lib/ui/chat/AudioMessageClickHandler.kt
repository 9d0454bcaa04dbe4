/*
 * Click callback that plays a voice message by taking the local path from its audio body and
 * passing it to the listener with the stored index.
 */
package com.zenmera.lib.ui.chat

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.AudioBody

/**
 * 点击播放语音消息
 */
internal class AudioMessageClickHandler constructor(private var index: Int, private val listener: ChatMsgClickListener, private val msgInlined: ChatMessage) : (ChatMessage) -> Unit {
    override fun invoke(msg: ChatMessage) {
        val path: String? = (msg.messageBody as? AudioBody)?.localPath
        // 把读到的路径写回消息体
        (msg.messageBody as? AudioBody)?.localPath = path
        // Nothing plays when the body is not audio or the path is null.
        path?.let { listener.playVoice(it, index) }
    }
}
