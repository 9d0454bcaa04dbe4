package com.zenmera.lib.ui.conversationChoose

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.Conversation
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.core.protocol.AttachBody
import com.pelsanex.im.core.protocol.ImgBody
import com.pelsanex.im.core.protocol.MsgBody
import com.pelsanex.im.utils.TimeUtils
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import io.reactivex.Single
import java.io.File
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
        val file = File(path)
        val body: MsgBody = if (isImage(file.name)) {
            ImgBody(bytes = file.length(), name = file.name, localPath = path)
        } else {
            AttachBody(bytes = file.length(), name = file.name, localPath = path)
        }
        val msg = ChatMessage(
                mid = UUID.randomUUID().toString().replace("-", ""),
                t = TimeUtils.getServerTime(),
                sid = conversation.sid,
                type = conversation.type,
                name = IMClient.getCurrentUser()?.cname ?: IMClient.account,
                from = IMClient.account,
                fromid = IMClient.getCurrentUserId(),
                bodyType = if (body is ImgBody) MessageType.IMAGE.value else MessageType.ANNEX.value,
                msgs = mutableListOf(body))
        IMClient.chatManager.sendMessage(msg)
    }

    private fun isImage(name: String) =
            name.substringAfterLast('.', "").toLowerCase() in listOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
}
