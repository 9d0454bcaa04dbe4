package com.pelsanex.im.core

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.Conversation
import com.pelsanex.im.core.protocol.GetOfflineMsgRsp
import com.pelsanex.im.core.protocol.RecallBody
import com.pelsanex.im.core.protocol.RecallMsgNotice
import com.pelsanex.im.core.protocol.RecallMsgNoticeAck
import com.pelsanex.im.core.protocol.RecallMsgReq
import com.pelsanex.im.core.protocol.ReceiptBody
import com.pelsanex.im.core.protocol.Req
import com.pelsanex.im.core.protocol.SyncMsgInfo
import com.pelsanex.im.core.service.ConversationService
import com.pelsanex.im.core.service.MessageService
import com.pelsanex.im.core.service.save
import com.pelsanex.im.utils.check
import com.pelsanex.im.utils.getGson
import com.pelsanex.im.utils.TimeUtils
import com.pelsanex.im.utils.isFromMySelf
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.File
import java.net.URL
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Messages and conversations of the logged-in account: sending, receiving what the server pushes
 * (and acknowledging it), the offline messages of the login's sync, recall, and the listeners, which
 * are told on the main thread.
 */
class ChatManager(val im: IMClient) {

    interface MessageListener : ChatMessageListener

    val msgListeners: MutableList<MessageListener> = CopyOnWriteArrayList()
    private val conversationListeners = CopyOnWriteArrayList<ConversationListener>()

    fun addMessageListener(listener: MessageListener) {
        synchronized(msgListeners) { if (listener !in msgListeners) msgListeners.add(listener) }
    }

    fun removeMessageListener(listener: MessageListener) {
        synchronized(msgListeners) { msgListeners.remove(listener) }
    }

    fun addConversationChangeListener(listener: ConversationListener) {
        conversationListeners.addIfAbsent(listener)
    }

    fun removeConversationChangeListener(listener: ConversationListener) {
        conversationListeners.remove(listener)
    }

    /**
     * Stores the message as sending (status 0, read by oneself), then sends it (cmd 4100); the reply
     * marks it sent, a failure marks it failed (status 2). messageStatusCallback hears the outcome.
     */
    fun sendMessage(msg: ChatMessage) {
        msg.sendStatus = 0
        msg.addFlag(1)
        msg.preProcess()
        msg.save()
        updateConversation(msg)
        Single.just(msg)
                .flatMap(SendMessageRequest(this, msg))
                .doOnError(SendMessageFailed(msg))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SendMessageSucceeded(msg), SendMessageErrorNotifier(msg))
    }

    /** Asks the server to recall one's message; once it agrees the message is marked recalled here too. */
    fun recallMessage(msg: ChatMessage) {
        im.sendObservable(ImProtocol.RECALL_MSG, RecallMsgReq(msg.mid, msg.sid, msg.fromid, msg.t))
                .map(RecallMsgMapper)
                .check()
                .subscribe({
                    msg.recallBy = im.currentUserId
                    markRecalled(msg.mid, im.currentUserId, true)
                }, ErrorPrintConsumer)
    }

    fun getMessageById(mid: String): ChatMessage? = MessageService.findById(mid)

    /** Up to pageSize messages of sid older than fromMid (the newest when null), newest first. */
    fun getMessage(sid: String, fromMid: String?, pageSize: Int): MutableList<ChatMessage> {
        val before = fromMid?.let { MessageService.findById(it)?.t } ?: Long.MAX_VALUE
        return MessageService.findBySid(sid, before, pageSize)
    }

    fun getConversation(sid: String): Conversation? = ConversationService.findById(sid)

    val allConversations: List<Conversation>
        get() = ConversationService.findAll()

    /** Drops sid from the conversation list, with its messages when deleteMessages. */
    fun removeConversation(sid: String, deleteMessages: Boolean) {
        ConversationService.delete(sid)
        if (deleteMessages) MessageService.deleteHistory(sid)
        triggerConversationListener(sid)
    }

    /** Makes msg the last message of its conversation (creating it) unless a newer one is there. */
    fun updateConversation(msg: ChatMessage) {
        val conversation = ConversationService.findById(msg.sid)
                ?: Conversation().apply {
                    sid = msg.sid
                    type = msg.type
                    name = if (msg.isFromMySelf()) "" else msg.name
                }
        if (msg.t >= conversation.lastMsgDate || conversation.lastMessageId == msg.mid) {
            conversation.lastMessageId = msg.mid
            conversation.lastMsgDate = msg.t
        }
        conversation.isDelete = false
        ConversationService.insert(conversation)
        triggerConversationListener(msg.sid)
    }

    /** Opens the conversation of a session (a group just created or joined), named by its title. */
    fun createConversation(sid: String, title: String, type: Int) {
        val conversation = ConversationService.findById(sid)
                ?: Conversation().apply {
                    this.sid = sid
                    lastMsgDate = TimeUtils.getServerTime()
                }
        conversation.name = title
        conversation.type = type
        conversation.isDelete = false
        ConversationService.insert(conversation)
        triggerConversationListener(sid)
    }

    fun triggerConversationListener(sid: String) {
        im.runOnMainThread { conversationListeners.forEach { it.onConversationChange(sid) } }
    }

    fun onMessageChanged(list: MutableList<ChatMessage>) {
        im.runOnMainThread { msgListeners.forEach { it.onMessageChanged(list) } }
    }

    /** After a batch of offline messages: the conversation list as a whole may have changed. */
    fun syncMsg(list: MutableList<ChatMessage>) {
        if (list.isNotEmpty()) triggerConversationListener("")
    }

    /** A message with a RecallBody: its target is marked recalled by the sender. */
    fun handlerRecallMessage(msg: ChatMessage, notify: Boolean) {
        (msg.messageBody as? RecallBody)?.let { markRecalled(it.mid, msg.fromid, notify) }
    }

    /** A message with a ReceiptBody: one's own receipt marks the target receipted, another's counts for it. */
    fun handleReceiptMessage(msg: ChatMessage, notify: Boolean) {
        val body = msg.messageBody as? ReceiptBody ?: return
        val target = MessageService.findById(body.mid) ?: return
        if (msg.isFromMySelf()) {
            target.addFlag(4)
            MessageService.update(target)
        } else {
            MessageService.setReceipted(target.mid, msg.fromid)
        }
        target.unReceiptCount = MessageService.getReceiptedCount(target.mid, false)
        target.receiptCount = MessageService.getReceiptedCount(target.mid, true)
        if (notify) onMessageChanged(mutableListOf(target))
    }

    private fun markRecalled(mid: String, by: Long, notify: Boolean) {
        val target = MessageService.findById(mid) ?: return
        target.recallBy = by
        MessageService.update(target)
        triggerConversationListener(target.sid)
        if (notify) onMessageChanged(mutableListOf(target))
    }

    /** A message the server pushes: stored, its conversation updated, listeners told, then acknowledged. */
    internal fun onMessageNotice(data: String) {
        val msg = getGson().fromJson(data, ChatMessage::class.java)
        msg.sendStatus = 1
        msg.preProcess()
        when {
            msg.isRecallMessage() -> handlerRecallMessage(msg, true)
            msg.isReceiptToMessage() -> handleReceiptMessage(msg, true)
            else -> {
                if (msg.isFromMySelf()) msg.addFlag(1)
                msg.save()
                updateConversation(msg)
                im.runOnMainThread { msgListeners.forEach { it.onMessageReceived(mutableListOf(msg)) } }
            }
        }
        im.sendACK(ImProtocol.MSG_NOTICE_ACK, SyncMsgInfo(msg.sid, msg.t))
    }

    /** The other side recalled a message: marked recalled, listeners told, then acknowledged. */
    internal fun onRecallNotice(data: String) {
        val notice = getGson().fromJson(data, RecallMsgNotice::class.java)
        markRecalled(notice.mid, notice.fromid, true)
        im.sendACK(ImProtocol.RECALL_MSG_NOTICE_ACK, RecallMsgNoticeAck().apply {
            mid = notice.mid
            sid = notice.sid
            fromid = notice.fromid
            t = notice.t
        })
    }

    /**
     * The messages kept for this account while it was away: the server names a JSON file, which is
     * fetched and read in batches (OfflinePackateLoader, OfflineMsgConsumer). Emits how many arrived.
     */
    internal fun syncOfflineMessages(): Single<Long> =
            im.sendObservable(ImProtocol.GET_OFFLINE_MSG, Req())
                    .map { getGson().fromJson<GetOfflineMsgRsp>(it.data!!, GetOfflineMsgRspType().type) }
                    .check()
                    .flatMap { rsp ->
                        if (rsp.url.isEmpty()) return@flatMap Single.just(0L)
                        val file = File(im.context.cacheDir, "offline-${rsp.t}.json")
                        URL(rsp.url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
                        Observable.just(file)
                                .flatMap(OfflinePackateLoader(file))
                                .doOnNext { OfflineMsgConsumer(this).accept(it.toMutableList()) }
                                .flatMapIterable { it }
                                .count()
                    }
}
