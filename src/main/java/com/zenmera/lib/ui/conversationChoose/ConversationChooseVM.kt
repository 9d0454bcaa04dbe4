package com.zenmera.lib.ui.conversationChoose

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.graphics.BitmapFactory
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.Conversation
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.protocol.AttachBody
import com.pelsanex.im.core.protocol.ImgBody
import com.pelsanex.im.core.protocol.MsgBody
import com.pelsanex.im.utils.IDUtil
import com.pelsanex.im.utils.TimeUtils
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import io.reactivex.Single
import java.io.File
import java.security.MessageDigest
import java.util.UUID
import javax.inject.Inject

/**
 * The conversations a message or a shared file can go to, the latest first.
 */
class ConversationChooseVM @Inject constructor() : ViewModel() {

    val conversations = MutableLiveData<List<Conversation>>()

    fun load() {
        Single.fromCallable {
            IMClient.chatManager.allConversations.filter { !it.isDelete }.sortedByDescending { it.lastMsgDate }
        }.scheduler().subscribeEx { conversations.value = it }
    }

    /**
     * Sends the file at path to the conversation: as a picture when its name says it is one, else
     * as an attachment. The chat manager uploads it before sending.
     */
    fun sendFile(conversation: Conversation, path: String) {
        // The file is read through for its MD5 off the main thread.
        Single.fromCallable { fileMessage(conversation, path) }.scheduler().subscribeEx {
            IMClient.chatManager.sendMessage(it)
        }
    }

    private fun fileMessage(conversation: Conversation, path: String): ChatMessage {
        val file = File(path)
        // The upload names the file by its MD5.
        val md5 = file.inputStream().use { input ->
            val digest = MessageDigest.getInstance("MD5")
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        }
        val body: MsgBody = if (isImage(file.name)) {
            val size = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(path, size)
            ImgBody(size.outWidth, size.outHeight, bytes = file.length(), md5 = md5, name = file.name, localPath = path)
        } else {
            AttachBody(bytes = file.length(), md5 = md5, name = file.name, localPath = path)
        }
        return ChatMessage(
                mid = UUID.randomUUID().toString().replace("-", ""),
                t = TimeUtils.getServerTime(),
                sid = conversation.sid,
                type = conversation.type,
                name = IMClient.getCurrentUser()?.cname ?: IMClient.account,
                from = IMClient.account,
                fromid = IMClient.getCurrentUserId(),
                toid = if (conversation.type == SessionType.SESSION_P2P.value || conversation.type == SessionType.FILE_HELP.value)
                    IDUtil.parseTargetId(IMClient.getCurrentUserId(), conversation.sid) else 0L,
                bodyType = if (body is ImgBody) MessageType.IMAGE.value else MessageType.ANNEX.value,
                msgs = mutableListOf(body))
    }

    private fun isImage(name: String) =
            name.substringAfterLast('.', "").toLowerCase() in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
}
