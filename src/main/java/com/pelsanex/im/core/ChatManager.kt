package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.VoiceRoomMemberReqMsg
import com.pelsanex.im.core.protocol.VoiceRoomMemberRspMsg
import com.pelsanex.im.core.bean.ReceiptStatus
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.Conversation
import com.pelsanex.im.core.bean.MessageFile
import com.pelsanex.im.core.bean.MessageGroup
import com.pelsanex.im.core.protocol.ModifyMyDataReq
import com.pelsanex.im.core.protocol.CreateVoiceCallReqMsg
import com.pelsanex.im.core.protocol.CreateVoiceCallRspMsg
import com.pelsanex.im.core.protocol.FileBody
import com.pelsanex.im.core.protocol.GetOfflineMsgRsp
import com.pelsanex.im.core.protocol.GetVoiceTokenRspMsg
import com.pelsanex.im.core.protocol.JoinVoiceCallReqMsg
import com.pelsanex.im.core.protocol.JoinVoiceCallRspMsg
import com.pelsanex.im.core.protocol.MeetingJoinLeaveRoomMemberReq
import com.pelsanex.im.core.protocol.MeetingRoomInfoReq
import com.pelsanex.im.core.protocol.SceneInfo
import com.pelsanex.im.core.protocol.SessionSetting
import com.pelsanex.im.core.protocol.SetVoiceRoomMemberReq
import com.pelsanex.im.core.protocol.SetVoiceRoomMemberRsp
import com.pelsanex.im.core.protocol.message.GetMessageReq
import com.pelsanex.im.core.protocol.message.GetMessageRsp
import com.pelsanex.im.core.protocol.RecallBody
import com.pelsanex.im.core.protocol.RecallMsgNotice
import com.pelsanex.im.core.protocol.RecallMsgNoticeAck
import com.pelsanex.im.core.protocol.RecallMsgReq
import com.pelsanex.im.core.protocol.ReceiptBody
import com.pelsanex.im.core.protocol.Req
import com.pelsanex.im.core.protocol.SyncMsgInfo
import com.pelsanex.im.core.protocol.SyncMsgNotice
import com.pelsanex.im.core.service.ConversationService
import com.pelsanex.im.core.service.MessageService
import com.pelsanex.im.core.service.save
import com.pelsanex.im.utils.DbUtils
import com.pelsanex.im.utils.check
import com.pelsanex.im.utils.getGson
import com.pelsanex.im.utils.TimeUtils
import com.pelsanex.im.utils.isFromMySelf
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import java.io.File
import java.net.URL
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.internal.Ref

/**
 * Messages and conversations of the logged-in account: sending (attachments uploaded first), receiving
 * what the server pushes (and acknowledging it), the offline messages of the login's sync, recall,
 * receipts, history from the server (roaming), local search, conversation settings, attachments, voice
 * rooms and meeting rooms, and the listeners, which are told on the main thread.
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

    fun clearConversationChangeListener() {
        conversationListeners.clear()
    }

    /**
     * Stores the message as sending (status 0, read by oneself), uploads its file (SendMessageUpload),
     * then sends it (cmd 4100); the reply marks it sent, a failure marks it failed (status 2).
     * messageStatusCallback hears the upload progress and the outcome. Sending a failed message again
     * is a retry.
     */
    fun sendMessage(msg: ChatMessage) {
        msg.sendStatus = 0
        msg.addFlag(1)
        msg.msgs?.forEach { if (it is FileBody) describeFile(it) }
        msg.preProcess()
        msg.save()
        if (msg.isNeedReceipt) MessageService.expectReceipts(msg.mid, receiptMembers(msg))
        updateConversation(msg)
        Single.just(msg)
                .flatMap(Upload(msg))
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

    /** The file's MD5 (its token on the resource server), size and name, unless known. */
    private fun describeFile(body: FileBody) {
        val file = body.localPath?.let { File(it) }?.takeIf { it.isFile } ?: return
        if (body.md5.isEmpty()) {
            val digest = MessageDigest.getInstance("MD5")
            file.inputStream().use { input ->
                val buf = ByteArray(8192)
                while (true) digest.update(buf, 0, input.read(buf).takeIf { it >= 0 } ?: break)
            }
            body.md5 = digest.digest().joinToString("") { "%02x".format(it) }
        }
        if (body.token.isEmpty()) body.token = body.md5
        if (body.bytes == 0L) body.bytes = file.length()
        if (body.name.isEmpty()) body.name = file.name
    }

    /** Who owes a receipt for msg: the other member of a single chat, else the session's members but oneself. */
    private fun receiptMembers(msg: ChatMessage): List<Long> =
            if (msg.toid != 0L) listOf(msg.toid)
            else DbUtils.db.sessionMemberDao().getSessionMemberIds(msg.sid).filter { it != im.currentUserId }

    /** The upload step of sendMessage; the message is stored again once its file is up. */
    private class Upload(msg: ChatMessage) : SendMessageUpload(msg) {
        override val uploadStartConsumer: Consumer<Disposable> = SendMessageDisposableIgnorer

        override fun uploadCompleteAction(sendMessageUpload: SendMessageUpload) = Action { sendMessageUpload.msg.save() }
    }

    /**
     * Gives the receipt msg asks for: a message with a ReceiptBody to its sender (cmd 4100); once the
     * server has it, msg is marked receipted here.
     */
    fun sendReceiptMsg(msg: ChatMessage) {
        val receipt = ChatMessage(mid = UUID.randomUUID().toString(), sid = msg.sid, type = msg.type, fromid = im.currentUserId,
                toid = msg.fromid, msgs = mutableListOf(ReceiptBody(msg.mid, if (msg.toid == 0L) 1 else 0)))
        im.sendObservable(ImProtocol.SEND_MSG, receipt.toReq())
                .doOnSuccess {
                    val target = MessageService.findById(msg.mid) ?: msg
                    target.addFlag(4)
                    msg.addFlag(4)
                    MessageService.update(target)
                    onMessageChanged(mutableListOf(target))
                }
                .subscribe(ReceiptAccepted, ReceiptErrorHandler)
    }

    fun getMessageById(mid: String): ChatMessage? = MessageService.findById(mid)

    fun deleteMsgById(mid: String) {
        MessageService.deleteById(mid)
    }

    /** The messages of sid from mid on (the newest first), so that a list can be shown down to mid. */
    fun loadMessageUntil(sid: String, mid: String): MutableList<ChatMessage> =
            MessageService.findById(mid)?.let { MessageService.findSince(sid, it.t) } ?: mutableListOf()

    /**
     * History kept by the server: up to |n| messages of sid before t (n < 0) or after it (n > 0),
     * newest first. They are stored here as read.
     */
    fun getRoamingMessage(sid: String, t: Long, n: Int): Single<MutableList<ChatMessage>> =
            im.sendObservable(ImProtocol.GET_MESSAGE, GetMessageReq(sid, t, n))
                    .map { getGson().fromJson<GetMessageRsp>(it.data!!, GetMessageRspType().type) }
                    .check()
                    .map { rsp ->
                        val list = rsp.messages.orEmpty().filter { !it.isRecallMessage() && !it.isReceiptToMessage() }
                        list.forEach { m ->
                            m.sendStatus = 1
                            m.addFlag(1)
                            m.msgs?.forEach { if (it is FileBody && !m.isFromMySelf()) it.localPath = null }
                            m.preProcess()
                        }
                        MessageService.insertBatch(list)
                        list.sortedByDescending { it.t }.toMutableList()
                    }

    /** Deletes the stored messages of sid. */
    fun deleteHistoryMsg(sid: String): Completable =
            Completable.fromAction(DeleteHistoryAction(sid)).doOnComplete { triggerConversationListener(sid) }

    /** Up to pageSize messages of sid before startTime whose text matches like (an SQL LIKE pattern). */
    fun searchMessage(sid: String, like: String, startTime: Long, pageSize: Int): List<ChatMessage> =
            MessageService.search(sid, like, startTime, pageSize)

    /** The sessions with messages matching like, with how many match. */
    fun searchMessageGroup(like: String, pageSize: Int, offset: Long): List<MessageGroup> =
            MessageService.searchGroups(like, pageSize, offset)

    /** The files sent and received whose name matches like. */
    fun searchMessageFile(like: String, pageSize: Int, offset: Long): List<MessageFile> =
            MessageService.searchFiles(like, pageSize, offset)

    fun searchConversation(like: String, pageSize: Int, offset: Long): List<Conversation> =
            ConversationService.search(like, pageSize, offset).onEach { applySettings(it) }

    /** Up to pageSize messages of sid older than fromMid (the newest when null), newest first. */
    fun getMessage(sid: String, fromMid: String?, pageSize: Int): MutableList<ChatMessage> {
        val before = fromMid?.let { MessageService.findById(it)?.t } ?: Long.MAX_VALUE
        return MessageService.findBySid(sid, before, pageSize)
    }

    fun getConversation(sid: String): Conversation? = ConversationService.findById(sid)?.also { applySettings(it) }

    val allConversations: List<Conversation>
        get() = ConversationService.findAll().onEach { applySettings(it) }

    /** Pinned, notices and most-often as one's own data (UserDataManager) has them. */
    private fun applySettings(conversation: Conversation) {
        im.userDataManager.sessionSettings()[conversation.sid]?.let {
            conversation.isTop = it.isTop
            conversation.isNotification = it.isNotification
        }
        conversation.isOfter = conversation.sid in im.userDataManager.values(UserDataManager.UserDataType.SESSION_OFTER)
    }

    /** Deletes the stored messages of sid; the conversation listeners are told when notify. */
    fun removeConversationMessage(sid: String, notify: Boolean) {
        MessageService.deleteHistory(sid)
        if (notify) triggerConversationListener(sid)
    }

    /** Pins sid (top) and lets its notices through (notify) in one's own data on the server, then reads that data again. */
    fun updateConversationSetting(sid: String, top: Boolean, notify: Boolean) {
        val setting = SessionSetting(if (top) 1 else 0, if (notify) 0 else 1, UserDataManager.UserDataType.SESSION_SETTING.value, sid)
        modifyMyData(sid, ModifyMyDataReq(setting), ConversationSettingErrorHandler)
    }

    /** Puts sid among the most-often groups (or takes it out) in one's own data on the server, then reads that data again. */
    fun ofterConversationSetting(sid: String, ofter: Boolean) {
        val entry = SessionSetting(type = UserDataManager.UserDataType.SESSION_OFTER.value, value = sid)
        modifyMyData(sid, ModifyMyDataReq(entry, !ofter), ConversationSettingErrorPrinter)
    }

    private fun modifyMyData(sid: String, req: ModifyMyDataReq, onError: Consumer<Throwable>) {
        im.sendObservable(ImProtocol.MODIFY_MY_DATA, req)
                .map(ConversationSettingMapper)
                .check()
                .flatMap { im.userDataManager.sync() }
                .subscribe(Consumer { triggerConversationListener(sid) }, onError)
    }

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

    /** Tells the conversation listeners that the whole list may have changed. */
    fun HeadTriggerConversationListener() = triggerConversationListener("")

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

    /**
     * A message with a ReceiptBody: one's own receipt, or the other member's in a single chat (whose
     * sender sees it as 已读), marks the target receipted; another's counts for it.
     */
    fun handleReceiptMessage(msg: ChatMessage, notify: Boolean) {
        val body = msg.messageBody as? ReceiptBody ?: return
        val target = MessageService.findById(body.mid) ?: return
        if (msg.isFromMySelf() || target.toid != 0L) {
            target.addFlag(4)
            MessageService.update(target)
        }
        if (!msg.isFromMySelf()) MessageService.setReceipted(target.mid, msg.fromid)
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

    /**
     * Downloads the file of message mid (to the app's files, a folder per file token) unless it is
     * there; emits the message with localPath filled.
     */
    fun downloadAttachment(mid: String): Observable<ChatMessage> {
        val msg = MessageService.findById(mid) ?: return Observable.error(IMException(ResultCode.BAD_REQUEST, "no message $mid"))
        val body = msg.msgs?.getOrNull(0) as? FileBody ?: return Observable.error(IMException(ResultCode.BAD_REQUEST, "no file in $mid"))
        if (body.localPath?.let { File(it).exists() } == true) return Observable.just(msg)
        val root = File(im.context.filesDir, "im-files").canonicalFile
        val dir = File(root, body.token).canonicalFile.takeIf { it == root || it.parentFile == root }
                ?: return Observable.error(IMException(ResultCode.BAD_REQUEST, "bad file token in $mid"))
        dir.mkdirs()
        val path = File(dir, body.name.ifEmpty { body.token }.substringAfterLast('/')).canonicalFile
                .takeIf { it.parentFile == dir }?.path
                ?: return Observable.error(IMException(ResultCode.BAD_REQUEST, "bad file name in $mid"))
        val m = Ref.ObjectRef<ChatMessage?>()
        return im.resourceManager.downloadAttachment(msg.messageBody!!.mtype, body, path)
                .doOnNext(DownloadProgressConsumer)
                .doOnComplete(DownloadResSaveAction(m, msg, path))
                .doOnError(DownloadErrorConsumer)
                .takeLast(1)
                .map(DownloadResFallback(m, msg))
    }

    /** Whether the user is talking in a voice room on another kind of terminal. */
    fun getVoiceStateMsg(): Single<Boolean> =
            im.sendObservable(ImProtocol.VOICE_STATE, Req()).map(VoiceStateMsgMapper).check().map(VoiceTalkingFilter)

    /** The voice SDK's app id and this user's signature. */
    val voiceTokenMsg: Single<GetVoiceTokenRspMsg>?
        get() = im.sendObservable(ImProtocol.VOICE_TOKEN, Req()).map(VoiceTokenMsgMapper).check()

    /** Opens a voice room for the chat sid. */
    fun createVoiceCallMsg(sid: String): Single<CreateVoiceCallRspMsg>? =
            im.sendObservable(ImProtocol.CREATE_VOICE_CALL, CreateVoiceCallReqMsg(sid)).map(CreateVoiceCallMapper).check()

    /** userid joins (status 1) or leaves (0) the voice room, or is busy (2). */
    fun joinVoiceCall(sid: String, roomid: Int, userid: Long, status: Int): Single<JoinVoiceCallRspMsg>? =
            im.sendObservable(ImProtocol.JOIN_VOICE_CALL, JoinVoiceCallReqMsg(sid, roomid, userid, status)).map(JoinVoiceCallMapper).check()

    /** Invites ids to the voice room. */
    fun setVoiceRoomMember(sid: String, roomid: Int, ids: List<Long>): Single<SetVoiceRoomMemberRsp>? =
            im.sendObservable(ImProtocol.SET_VOICE_ROOM_MEMBER, SetVoiceRoomMemberReq(sid, roomid, ids))
                    .map(SetVoiceRoomMemberMapper)
                    .check()
                    .doOnSuccess(SetVoiceRoomMemberLogger(ids))

    /** Who is in voice room roomid now; dismissed once the room is closed. */
    fun getVoiceRoomMemberMsg(roomid: Int): Single<VoiceRoomMemberRspMsg>? =
            im.sendObservable(ImProtocol.VOICE_ROOM_MEMBER, VoiceRoomMemberReqMsg(roomid))
                    .map(VoiceRoomMemberMsgMapper)
                    .check()
                    .doOnSuccess(VoiceRoomMemberMsgLogger)

    /** Each receiver a receipt was asked of for message mid, and whether it gave it. */
    fun getReceiptStatus(mid: String): List<ReceiptStatus> = MessageService.getReceiptStatus(mid)

    /** userId enters (status 1) or leaves (0) the meeting room of chat sid; emits the server's state. */
    fun joinLeaveMeetingRoom(sid: String, userId: Long, status: Int): Single<Boolean> =
            im.sendObservable(ImProtocol.MEETING_JOIN_LEAVE, MeetingJoinLeaveRoomMemberReq(userId, sid, status))
                    .map(MeetingJoinLeaveMapper)
                    .check()
                    .map(MeetingJoinStateExtractor)

    /** The meeting rooms of the chats sids (of the session type), each with whether the user is in it. */
    internal fun getSceneData(sids: List<String>, type: Int): Single<List<SceneInfo>> =
            Observable.fromIterable(sids)
                    .concatMapSingle { sid ->
                        im.sendObservable(ImProtocol.MEETING_ROOM_INFO, MeetingRoomInfoReq(sid)).map(MeetingRoomInfoMapper).check()
                    }
                    .map(MeetingRoomInfoIdentity)
                    .map { SceneInfo(im.currentUserId in it.ids, it, im.currentUserId) }
                    .toList()
                    .map<List<SceneInfo>> { it }

    /** A message the server pushes: stored, its conversation updated, listeners told, then acknowledged. */
    internal fun onMessageNotice(data: String) {
        val msg = getGson().fromJson(data, ChatMessage::class.java)
        msg.sendStatus = 1
        if (!msg.isFromMySelf()) msg.msgs?.forEach { if (it is FileBody) it.localPath = null }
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

    /** Tells the server that the logged-in user has read sid up to its newest message. */
    fun reportRead(sid: String) {
        if (!im.logined) return
        val newest = MessageService.findBySid(sid, Long.MAX_VALUE, 1).firstOrNull() ?: return
        im.sendObservable(ImProtocol.READ_MSG, SyncMsgInfo(sid, newest.t)).subscribe(Consumer { }, ErrorPrintConsumer)
    }

    /** How far the user has read a session (on another login): its messages up to there are marked read. */
    internal fun onReadStateNotice(data: String) {
        val notice = getGson().fromJson<SyncMsgNotice>(data, SyncMsgNoticeType().type)
        val sid = notice.sid ?: return
        MessageService.setReadUntil(sid, notice.t)
        triggerConversationListener(sid)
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
