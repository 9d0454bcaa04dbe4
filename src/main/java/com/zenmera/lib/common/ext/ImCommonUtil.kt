package com.zenmera.lib.common.ext

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.core.protocol.RefsEndBody
import com.pelsanex.im.core.protocol.EmojiBody
import com.pelsanex.im.core.protocol.FileBody
import com.pelsanex.im.core.protocol.NoticeBody
import com.pelsanex.im.core.protocol.TextBody
import com.pelsanex.im.utils.TimeUtils
import com.pelsanex.im.utils.isFromMySelf
import com.zenmera.lib.common.emoji.EmojiconHandler
import java.io.File

object ImCommonUtil {
    /** A message of one's own can be recalled this long after it was sent; an admin may recall any within ADMIN_RECALL_LIMIT. */
    private const val RECALL_LIMIT = 2 * 60 * 1000L
    private const val ADMIN_RECALL_LIMIT = 24 * 60 * 60 * 1000L

    /** Checks the face pictures are there before the first message is shown. */
    @JvmStatic
    fun initEmotion(context: Context) {
        EmojiconHandler.faces.forEach { context.resources.getResourceName(it.res) }
    }

    /** The text of a message: its text, mentions and faces as written, a notice by its subject, every other kind by a tag such as "[图片]". */
    @JvmStatic
    fun msgFormat(msg: ChatMessage, withName: Boolean): String {
        val text = when (msg.bodyType) {
            MessageType.TEXT.value, MessageType.AT.value, MessageType.EMOT.value, MessageType.REPLY_END.value -> msg.msgs.orEmpty().joinToString("") {
                when (it) {
                    is TextBody -> it.text
                    is RefsEndBody -> it.text
                    is EmojiBody -> it.text
                    else -> ""
                }
            }
            MessageType.IMAGE.value -> "[图片]"
            MessageType.VOICE.value -> "[语音]"
            MessageType.VIDEO.value -> "[视频]"
            MessageType.ANNEX.value -> "[文件]"
            MessageType.LOCATION.value -> "[位置]"
            MessageType.FORWARD.value -> "[聊天记录]"
            MessageType.VOICECHAT.value -> "[语音通话]"
            MessageType.VIDEOCONFERENCE.value -> "[视频会议]"
            MessageType.WEBAPP_ARTICLES.value -> "[文章]"
            MessageType.RECALL.value -> "${msg.name}撤回了一条消息"
            MessageType.NOTIFICATION.value -> (msg.msgs?.lastOrNull() as? NoticeBody)?.subject.orEmpty()
            else -> "[暂不支持的消息]"
        }
        return if (withName && msg.bodyType != MessageType.RECALL.value) "${msg.name}: $text" else text
    }

    /** Fits a picture's size (width, height in the array) into the chat bubble, keeping its shape. */
    @JvmStatic
    fun calculateImageViewSize(size: IntArray) {
        val max = dip2px(150f)
        val min = dip2px(60f)
        if (size[0] <= 0 || size[1] <= 0) {
            size[0] = max; size[1] = max
            return
        }
        // The longer side becomes max; the shorter is kept at least min.
        val scale = max.toFloat() / maxOf(size[0], size[1])
        size[0] = maxOf((size[0] * scale).toInt(), min)
        size[1] = maxOf((size[1] * scale).toInt(), min)
    }

    @JvmStatic
    fun isDownloaded(body: FileBody?): Boolean = body?.localPath?.let { File(it).exists() } ?: false

    /** Fills a group avatar with the heads of (at most nine of) the members. */
    @JvmStatic
    fun bindContentWithContact(group: ViewGroup, ids: List<Long>) {
        group.removeAllViews()
        ids.take(9).forEach { id ->
            group.addView(ImageView(group.context).apply { setCircleUserHeader(id) })
        }
    }

    /** Derives the message's kind and searchable text from its bodies (the body it shows is its last). */
    @JvmStatic
    fun processExtraInfo(msg: ChatMessage) {
        msg.preProcess()
    }

    @JvmStatic
    fun canRecall(isAdmin: Boolean, msg: ChatMessage): Boolean =
            !msg.isRecall && TimeUtils.getServerTime() - msg.t < if (isAdmin) ADMIN_RECALL_LIMIT else if (msg.isFromMySelf()) RECALL_LIMIT else 0
}
