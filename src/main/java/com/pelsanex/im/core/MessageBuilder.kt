package com.pelsanex.im.core

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.Conversation
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.protocol.MergeForwardBody
import com.pelsanex.im.core.protocol.MsgBody
import com.pelsanex.im.core.protocol.VideoConferenceBody
import com.pelsanex.im.core.protocol.VoiceChatBody
import com.pelsanex.im.core.service.MessageService
import com.pelsanex.im.utils.IDUtil
import com.pelsanex.im.utils.MessageFormatUtils
import com.pelsanex.im.utils.TimeUtils
import com.pelsanex.im.utils.gson
import net.lingala.zip4j.io.outputstream.ZipOutputStream
import net.lingala.zip4j.model.ZipParameters
import net.lingala.zip4j.model.enums.EncryptionMethod
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

/**
 * Builds the messages the chat sends besides what the user types: forwards, merged forwards, voice
 * chat invitations and video conference invitations. Each is from the current user, to be passed to
 * ChatManager.sendMessage.
 */
object MessageBuilder {

    /** A copy of msg's bodies as a new message to sid (of session type type). */
    fun forwardMsg(msg: ChatMessage, sid: String, type: Int): ChatMessage =
            create(sid, type, gson.fromJson(gson.toJson(msg.msgs), MSGS_TYPE))

    /**
     * The messages mids as one message to the conversation: their JSON in a zip locked with a random
     * key, which the body carries with a title and the first lines as a preview. The zip is uploaded
     * when the message is sent.
     */
    fun createMergeForwardMessage(conversation: Conversation, mids: MutableList<String>): ChatMessage {
        val msgs = mids.mapNotNull { MessageService.findById(it) }.sortedBy { it.t }
        val key = UUID.randomUUID().toString().replace("-", "")
        val dir = File(IMClient.context.cacheDir, "forward").apply { mkdirs() }
        val zip = File(dir, "${UUID.randomUUID()}.zip")
        ZipOutputStream(zip.outputStream(), key.toCharArray()).use { out ->
            out.putNextEntry(ZipParameters().apply {
                isEncryptFiles = true
                encryptionMethod = EncryptionMethod.AES
                fileNameInZip = "messages.json"
            })
            out.write(gson.toJson(msgs).toByteArray(Charsets.UTF_8))
            out.closeEntry()
        }
        val names = msgs.map { it.name.ifEmpty { it.from } }.filter { it.isNotEmpty() }.distinct().take(2)
        val body = MergeForwardBody(
                title = if (names.isEmpty()) "聊天记录" else names.joinToString("和") + "的聊天记录",
                briefs = msgs.take(4).map { "${it.name.ifEmpty { it.from }}: ${MessageFormatUtils.simpleFormat(it)}" },
                key = key,
                name = zip.name,
                localPath = zip.path)
        return create(conversation.sid, conversation.type, mutableListOf(body))
    }

    /** An invitation of toIds (or, when adding to a running call, addIds) to the voice room roomid. */
    fun createVoiceChatMsg(sid: String, type: Int, roomid: Int, audiotype: Int, toIds: List<Long>, addIds: List<Long>?,
                           createrId: Long): ChatMessage =
            create(sid, type, mutableListOf(VoiceChatBody(createrId, roomid, audiotype, toIds.toMutableList(), addIds)))

    /**
     * An invitation of toIds to the video conference confId; the text shown for it names the
     * conference and its start (startTime, "yyyy-MM-dd HH:mm").
     */
    fun createVideoConference(sid: String, type: Int, createrid: String, protocolJoinUrl: String?, protocolHostStartUrl: String?,
                              hostStartUrl: String?, joinUrl: String?, confParties: Int, duration: Int, confNumber: String,
                              confId: String, confName: String, toIds: List<Long>, startTime: String): ChatMessage {
        val start = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(startTime)?.time }.getOrNull()
        val body = VideoConferenceBody(toIds, confId, createrid, protocolJoinUrl ?: "", protocolHostStartUrl ?: "", start)
        return create(sid, type, mutableListOf(body)).apply { content = "[视频会议]$confName $startTime" }
    }

    private fun create(sid: String, type: Int, msgs: MutableList<MsgBody>): ChatMessage {
        val me = IMClient.currentUserId
        return ChatMessage(
                mid = UUID.randomUUID().toString(),
                t = TimeUtils.getServerTime(),
                sid = sid,
                type = type,
                name = IMClient.userInfo?.cname ?: "",
                from = IMClient.account,
                fromid = me,
                toid = if (type == SessionType.SESSION_P2P.value || type == SessionType.FILE_HELP.value) IDUtil.parseTargetId(me, sid) else 0,
                msgs = msgs)
    }

    private val MSGS_TYPE = object : com.google.gson.reflect.TypeToken<MutableList<MsgBody>>() {}.type
}
