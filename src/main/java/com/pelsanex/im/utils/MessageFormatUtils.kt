package com.pelsanex.im.utils

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.*

/**
 * A message as one line of text: the text parts as written, other parts by a bracketed label.
 */
object MessageFormatUtils {
    fun simpleFormat(msg: ChatMessage): String = msg.msgs.orEmpty().joinToString("") {
        when (it) {
            is TextBody -> it.text
            is EmojiBody -> it.text
            is AtBody -> "" // the text names whom it mentions; this body only tells the app whom
            is RefsEndBody -> it.text
            is RefsHeadBody -> "「${it.text}」\n"
            is ImgBody -> "[图片]"
            is AudioBody -> "[语音]"
            is VideoBody -> "[视频]"
            is AttachBody -> "[文件]${it.name}"
            is LocBody -> "[位置]${it.address ?: ""}"
            is MergeForwardBody -> "[聊天记录]${it.title}"
            is VoiceChatBody -> "[语音通话]"
            is VideoConferenceBody -> "[视频会议]"
            is NoticeBody -> it.subject
            is RecallBody -> "[撤回了一条消息]"
            else -> "[消息]"
        }
    }
}
