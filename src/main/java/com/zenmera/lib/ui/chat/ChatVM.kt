/*
 * Drives a chat screen for one session, identified by sid and type, and keeps its messages in
 * msgList, newest first. It loads pages from the local store, falling back to roaming messages
 * from the server. A chat-manager listener, registered at construction and removed in onCleared,
 * merges live arrivals and status changes into the same list. The UI hears through LiveData: msgs
 * carries the whole list with a scroll flag, msgChange carries single updated messages, and
 * msgData carries load results with a scroll target. It also keeps a multi-select set for
 * forwarding and deleting, saves drafts, fills the header from user or group data, and starts or
 * joins voice chats and video conferences. sid and type must be assigned before the other methods
 * run, since every filter and lookup keys on them.
 */
package com.zenmera.lib.ui.chat

import android.annotation.SuppressLint
import android.arch.lifecycle.MediatorLiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.Context
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.pelsanex.im.core.ChatManager
import com.pelsanex.im.core.Constants
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.MessageBuilder
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.bean.User
import com.pelsanex.im.core.protocol.AudioBody
import com.pelsanex.im.core.protocol.VideoConferenceBody
import com.pelsanex.im.core.protocol.VoiceChatBody
import com.pelsanex.im.core.protocol.VoiceRoomMemberRspMsg
import com.pelsanex.im.core.service.ConversationService
import com.pelsanex.im.core.service.MessageService
import com.pelsanex.im.utils.IDUtil
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.TimeUtils
import com.pelsanex.im.utils.scheduler as imScheduler
import com.pelsanex.im.utils.subscribeEx as imSubscribeEx
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.ImCommonUtil
import com.zenmera.lib.common.ext.safeDispose
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.setCircleUserHeader
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.model.bean.Resource
import com.zenmera.lib.model.repository.EventRepository
import com.zenmera.lib.net.BizConfResp
import com.zenmera.lib.net.BizConfVideoClient
import com.zenmera.lib.net.ConfReservationItem
import com.zenmera.lib.util.DateUtil
import com.zenmera.lib.util.ToastUtils
import com.zenmera.lib.util.bizutil.BizVideoClient

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * The init block registers the message listener at construction, so live messages are merged even
 * before the first page loads.
 */
class ChatVM @Inject constructor(val eventBus: EventRepository) : ViewModel() {

    /**
     * Every incoming, changed and sent message is compared against this id, and every chat-manager
     * lookup uses it, so it must be assigned before setup, loading or sending.
     */
    var sid: String = ""
    /**
     * Matched against SessionType values in getChatInfo, isSingleChat and showAllMember, and
     * passed on when a conversation or video conference message is created.
     */
    var type = 0

    /**
     * Set true in getGroupInfo when the current user is the session's creator or one of its
     * admins; no shown code sets it back to false.
     */
    var isAdmin = false
    /**
     * A one-shot flag: whichever send callback fires next shows the forward result toast and
     * clears it.
     */
    var isRewardMessage = false

    /**
     * Takes the mid of the first message of each loaded page; cleanAllMsg clears it.
     */
    var firstMsgId: String? = null
    /**
     * Paging cursor: it holds the mid of the oldest loaded message and is passed to getMessage for
     * every load that is not a first load.
     */
    var lastMsgId: String? = null
    /**
     * When set, loadMsg reports this message's index as the scroll target instead of the
     * first-open position; the index is -1 if the message is not in the list.
     */
    var seekToMsgId: String? = null
    /**
     * Anchor for roaming fetches once the local store has no more messages. It starts at server
     * time and follows the oldest loaded message; cleanAllMsg resets it.
     */
    var lastMsgTime: Long = TimeUtils.getServerTime()

    var user: MutableLiveData<User> = MutableLiveData()
    var group: MutableLiveData<Session> = MutableLiveData()
    /**
     * Header text: the user's cname for user sessions or the group's title, and empty when either
     * lookup yields null.
     */
    var name = MutableLiveData<String>()

    /**
     * Newest-first backing list shared by every path that edits messages. msgs and msgData publish
     * this same instance, so observers see later in-place edits.
     */
    var msgList: MutableList<ChatMessage> = mutableListOf()
    /**
     * The Boolean asks the view to scroll to the newest message. It is true after sends, arrivals
     * and clears, and false after in-place changes, retries and deletions.
     */
    val msgs = MutableLiveData<Pair<List<ChatMessage>, Boolean>>()
    val msgChange = MutableLiveData<List<ChatMessage>>()

    /**
     * Kept in ascending time order by msgCheckedChange, so forwarding goes oldest first. loadMsg
     * reads it to restore the checked flag on freshly loaded message objects.
     */
    var checkedMsg: MutableList<ChatMessage> = mutableListOf()

    /**
     * The minimum count for local page loads, and the count (negated) for roaming fetches.
     */
    private val PAGE_SIZE = 20

    val disposable = CompositeDisposable()

    /**
     * scrollTo is an index into msgList, or -1 when the view should keep its position.
     */
    data class MessageData(val msgList: List<ChatMessage>, val scrollTo: Int)

    /**
     * Emits true only for cleanHistory events that name this session's sid.
     */
    val cleanHistory = MediatorLiveData<Boolean>()
    val msgData = MutableLiveData<Resource<MessageData>>()

    /**
     * The lambda reads sid when each event arrives rather than when setup runs; call this once,
     * since each call adds the same source again.
     */
    fun setup() {
        cleanHistory.addSource(eventBus.cleanHistory) {
            if (it == sid) {
                cleanHistory.value = true
            }
        }

    }

    /**
     * Adds the message at the head of the list when it belongs to this session, hands it to the
     * chat manager, then publishes the list with scroll-to-newest. Both callbacks re-read the
     * stored copy by mid, so the list entry gets the status the manager recorded; that copy must
     * exist or the !! throws.
     */
    fun sendMessage(msg: ChatMessage) {
        msg.messageStatusCallback = object : IMClient.IMCallBack {
            override fun onError(errorCode: Long, errorMessage: String) {
                // There is no sid check here: for another session's message updateSource finds
                // nothing, but msgChange still emits it.
                val m = IMClient.chatManager.getMessageById(msg.mid)!!
                updateSource(m)
                msgChange.value = mutableListOf(m)
                if (isRewardMessage){
                    isRewardMessage = false
                    ToastUtils.showToast("转发失败")
                }
            }

            override fun onSuccess() {
                if (msg.sid == sid) {
                    val m = IMClient.chatManager.getMessageById(msg.mid)!!
                    updateSource(m)
                    // When this send is the list's only message, it becomes the paging cursor.
                    if (msgList.size == 1) {
                        lastMsgId = m.mid
                    }
                    msgChange.value = mutableListOf(m)
                }
                if (isRewardMessage){
                    isRewardMessage = false
                    ToastUtils.showToast("转发成功")
                }
                if(msg.type == MessageType.ANNEX.value){
                    ToastUtils.showToast("文件成功")
                }
            }

        }

        // A message aimed at another session, such as a forward, is sent but not shown here; the
        // list is still republished.
        if (msg.sid == sid) {
            msgList.add(0, msg)
        }
        IMClient.chatManager.sendMessage(msg)
        msgs.value = Pair(msgList, true)
    }

    /**
     * Replaces the entry with the same mid; nothing happens when no entry matches.
     */
    private fun updateSource(m: ChatMessage) {
        val i = msgList.indexOfFirst { it.mid == m.mid }
        if (i >= 0) {
            msgList[i] = m
        }

    }

    /**
     * Holds the latest received voice-chat message; the batch is sorted by time first, so the last
     * one assigned is the newest.
     */
    var lastVoiceChatTypeMsg: ChatMessage? = null

    private val msgListener = object : ChatManager.MessageListener {
        override fun onMessageReceived(messages: MutableList<ChatMessage>) {



            // Keeps only this session's messages and drops voice-chat bodies whose audiotype
            // equals 5.
            val list = messages.filter {
                if (sid == it.sid) {
                    val messageBody = it.messageBody
                    if (messageBody is VoiceChatBody) {
                        messageBody.audiotype != 5
                    } else {
                        true
                    }
                } else {
                    false
                }
            }
                    .sortedBy { it.t }
            list.forEach {
                ImCommonUtil.processExtraInfo(it)
                if (it.bodyType == MessageType.VOICECHAT.value) {
                    lastVoiceChatTypeMsg = it
                }
            }
            // New messages go to the head, then the whole list is sorted newest first, because a
            // batch may be older than messages already shown. Example: [t=50, t=40] plus a batch
            // [t=45] becomes [45, 50, 40], then [50, 45, 40].
            msgList.addAll(0, list)
            if (msgList.size > 1) {
                msgList.sortByDescending { it.t }
            }


            // A size of 1 means the list was empty and the batch held one message, so that message
            // becomes the paging cursor.
            if (msgList.size == 1) {
                lastMsgId = list.lastOrNull()?.mid
            }

            msgs.value = Pair(msgList, true)

            // Each delivered message is marked read at once, since the chat is on screen; nothing
            // is marked if no conversation exists yet.
            val conversation = IMClient.chatManager.getConversation(sid)
            list.forEach {
                conversation?.markMessageAsRead(it.mid)
            }

        }

        override fun onCmdMessageReceived(messages: MutableList<ChatMessage>) {
        }

        override fun onMessageRead(messages: MutableList<ChatMessage>) {
        }

        // Swaps changed messages in place by mid and emits each one through msgChange; changed
        // messages not in the list are ignored. The list then goes out with the scroll flag false.
        override fun onMessageChanged(messages: MutableList<ChatMessage>) {
            messages.forEach {
                Log.e("count:" + it.unReceiptCount)
            }
            synchronized(msgList) {
                messages.filter { it.sid == sid }
                        .onEach { ImCommonUtil.processExtraInfo(it) }
                        .forEach {

                            // For a recalled message, the recaller's ename is resolved for
                            // display; an unknown user yields an empty name.
                            if(it.recallBy > 0) {
                                (IMClient.userManager.getUserById(it.recallBy)?.ename ?: "").let { ename ->
                                    it.recallUser = ename
                                }
                            }


                            val i = msgList.indexOfFirst { mC -> mC.mid == it.mid }
                            if (i >= 0) {
                                msgList[i] = it
                                msgChange.value = mutableListOf(it)
                            }
                        }
                // The list is published even when no changed message matched.
                msgs.postValue(Pair(msgList, false))
            }

        }

        override fun onMessageDelivered(messages: MutableList<ChatMessage>) {
        }

    }

    init {
        addListener()
    }

    fun addListener() {
        IMClient.chatManager.addMessageListener(msgListener)
    }

    /**
     * Removing the listener stops the chat manager from holding and calling this view model once
     * the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        cleanHistory.removeSource(eventBus.cleanHistory)
        disposable.safeDispose()
        IMClient.chatManager.removeMessageListener(msgListener)

    }

    /**
     * The peer's id is parsed from the current user id and sid. An unknown user completes the
     * stream without a value, so user and name keep their previous values.
     */
    fun getUserInfo() {
        var id = IDUtil.parseTargetId(IMClient.getCurrentUserId(), sid)
        Observable.create<User> {
            IMClient.userManager.getUserById(id)?.let { u -> it.onNext(u) }
            it.onComplete()
        }.flatMap {
            Observable.just(it)
        }.scheduler().subscribeEx({
            // The customer-service account is shown under a fixed display name instead of its own
            // cname.
            if (it?.id == Constants.CUSTOMER_SERVICE_ID && it != null) {
                it.cname = "IT客服"
            }
            user.value = it
            name.value = it?.cname ?: ""
        })
    }

    /**
     * Marks the user an admin if they created the session or are in its admin list. It then reads
     * the session from the local store to fill group and name.
     */
    fun getGroupInfo() {
        var currentUserId = IMClient.getCurrentUserId()
        val sessionById = IMClient.sessionManager.getSessionById(sid)
        val cid = sessionById?.cid
        if(cid!=null&& currentUserId == cid){
            isAdmin = true
        }else
        {
            if(IMClient.sessionManager.getSessionAdmins(sid).contains(IMClient.getCurrentUserId())){
                isAdmin = true
            }
        }




        IMClient.sessionManager.getSessionFromServer("BA65DE44C05549FB9DDADC96A93F05DF").imScheduler().imSubscribeEx({
        })

        Observable.fromCallable { IMClient.sessionManager.getSessionById(sid) }
                .scheduler().subscribeEx {
                    group.value = it
                    name.value = it?.title ?: ""
                }

    }

    /**
     * Three modes: with mid, it loads everything up to that message, for jumping to it; with
     * firstLoad, it loads the newest page; otherwise it loads the page after lastMsgId. The page
     * size is unreadNum when that exceeds PAGE_SIZE, so 35 unread loads 35 and 8 unread loads 20.
     * unreadNum must not be null when mid is null.
     */
    fun loadMsg(mid: String?, firstLoad: Boolean = false, unreadNum: Int? = 0) {


        Observable.create<MutableList<ChatMessage>> {
            if (mid != null) {
                it.onNext(IMClient.chatManager.loadMessageUntil(sid, mid))
            } else {
                it.onNext(
                        IMClient.chatManager.getMessage(
                                sid,
                                if (firstLoad) null else lastMsgId,
                                if (unreadNum!! > PAGE_SIZE) {
                                    unreadNum
                                } else {
                                    PAGE_SIZE
                                }
                        )
                )
            }
            it.onComplete()
        }
                .flatMap {
                    // A first load never falls back to the server. Later loads ask for roaming
                    // messages with lastMsgTime as the anchor and a count of -PAGE_SIZE.
                    if (it.isEmpty() && !firstLoad) {
                        //本地没有更多消息时从服务器拉取漫游消息
                        IMClient.chatManager.getRoamingMessage(sid, lastMsgTime, -PAGE_SIZE).toObservable()
                    } else {
                        Observable.just(it)
                    }
                }
                .doOnNext {
                    // The page's last entry becomes the next cursor and roaming anchor; an empty
                    // page leaves both unchanged.
                    it.firstOrNull()?.let { firstMsgId = it.mid }
                    it.lastOrNull()?.let {
                        lastMsgId = it.mid
                        lastMsgTime = it.t
                    }
                    it.forEach {

                        if(it.recallBy > 0) {
                            (IMClient.userManager.getUserById(it.recallBy)?.ename ?: "").let { ename ->
                                it.recallUser = ename
                            }
                        }


                        // Reloaded messages are new objects, so the checked state is restored from
                        // checkedMsg by mid.
                        val find = checkedMsg.find { c -> c.mid == it.mid }
                        if (find != null) {
                            it.checked = true
                        }

                        // Voice messages always load with their text view hidden.
                        when (it.bodyType) {
                            MessageType.VOICE.value -> {
                                (it.messageBody as AudioBody).showTextview = false
                            }
                        }

                    }
                }.map { list -> list.onEach { ImCommonUtil.processExtraInfo(it) } }
                .scheduler()
                .subscribeEx({
                    // Loaded pages are appended at the tail, which holds the older messages in
                    // this newest-first list; those it has already (a page asked before the list's
                    // first message set the cursor) are not added twice.
                    msgList.addAll(it.filter { m -> msgList.none { old -> old.mid == m.mid } })
                    // The scroll target is the sought message if set, else 0 on the first open,
                    // else -1.
                    var i = -1
                    if (seekToMsgId != null) {
                        i = msgList.indexOfFirst {
                            it.mid == seekToMsgId
                        }
                    } else if (firstOpen) {
                        firstOpen = false
                        i = 0
                    }
                    msgData.value = Resource.success(MessageData(msgList, i))
                }, {
                    msgData.value = Resource.error(it)

                })

    }
    /**
     * Stays true until the first successful load reports scrollTo 0; cleanAllMsg sets it back to
     * true.
     */
    var firstOpen = true
    /**
     * FILE_HELP and P2P sessions load user info, the four group types load group info, and any
     * other type does nothing.
     */
    fun getChatInfo() {
        when (type) {
            SessionType.FILE_HELP.value, SessionType.SESSION_P2P.value -> getUserInfo()
            SessionType.SESSION.value, SessionType.SESSION_DEPT.value, SessionType.SESSION_FIX.value, SessionType
                    .SESSION_DISC.value -> getGroupInfo()
            else -> {
            }
        }
    }

    /** Keeps the unsent text as the conversation's draft (the list shows it as "[草稿]"); an empty text drops it. */
    fun saveDraft(text: String) {
        // A conversation is created only to hold a non-empty draft, so leaving an untouched new
        // chat creates none.
        if (IMClient.chatManager.getConversation(sid) == null && text.isNotEmpty()) {
            IMClient.chatManager.createConversation(sid, name.value ?: "", type)
        }
        val conversation = IMClient.chatManager.getConversation(sid) ?: return
        // A null draft counts as empty, so an unchanged draft skips the database write and the
        // listener call.
        if ((conversation.draft ?: "") == text) return
        conversation.draft = text.takeIf { it.isNotEmpty() }
        ConversationService.insert(conversation)
        IMClient.chatManager.triggerConversationListener(sid)
    }

    fun makeAllMsgRead() {
        IMClient.chatManager.getConversation(sid)?.markAllMessagesAsRead()
    }

    var title = MutableLiveData<String>()

    var scrollToFirst = MutableLiveData<Boolean>()

    /**
     * Adding does not check for an existing entry, and each add re-sorts by t ascending. Removal
     * drops every entry with that mid.
     */
    fun msgCheckedChange(msg: ChatMessage, checked: Boolean) {
        if (checked) {
            checkedMsg.add(msg)
            checkedMsg.sortWith(Comparator { o1, o2 -> o1.t.compareTo(o2.t) })
        } else {
            checkedMsg.removeAll { it.mid == msg.mid }
        }
    }

    /**
     * Clears the checked flags on loaded items too, not just the selection.
     */
    fun cleanAllCheckedStatus() {
        checkedMsg.clear()
        msgList.forEach {
            it.checked = false
        }
    }

    /**
     * Only messages whose sendStatus is 2 are retried. The old entry is removed and the list
     * published without scroll; sendMessage then adds it back at the head, so it moves to the
     * newest position.
     */
    fun retryMessage(msg: ChatMessage) {

        synchronized(msgList) {
            if (msg.sendStatus != 2) {
                return
            }

            msgList.indexOfFirst { it.mid == msg.mid }.let { find ->
                if (find >= 0) {
                    msgList.removeAt(find)
                    msgs.value = Pair(msgList, false)
                }
            }
        }
        sendMessage(msg)
    }

    /**
     * Creates a session with the given users and title, then forwards the message into it.
     * Creation errors are swallowed.
     */
    fun createSessionAndSend(userList: List<User>, message: ChatMessage, title: String) {
        var userIDs = userList.map { it.id }.toMutableList()
        IMClient.sessionManager.createSession(title, userIDs).observeOn(AndroidSchedulers.mainThread()).subscribe({
            var mChatMessage = MessageBuilder.forwardMsg(message, it.sid, it.type)
            sendMessage(mChatMessage)
        }, {
        })
    }

    /**
     * Chooses between one merged message for all checked messages and forwarding them one by one.
     */
    var isMergeForward = true

    /**
     * The new session's title joins the first 31 cnames with commas. The chat manager must already
     * have a conversation for the new sid, or the !! throws. One-by-one forwarding follows
     * checkedMsg's ascending time order, with a 50 ms pause before each send.
     */
    fun createSessionAndSendFowardMessage(userList: List<User>) {
        var s = userList.map { it.cname }.take(31).joinToString(",")
        var userIDs = userList.map { it.id }.toMutableList()
        IMClient.sessionManager.createSession(s,
                userIDs).observeOn(AndroidSchedulers.mainThread()).subscribe({

            var s1 = IMClient.chatManager.getConversation(it.sid)
            if (isMergeForward) {
                var mids = checkedMsg.map { it.mid }.toMutableList()
                var chatMessage = MessageBuilder.createMergeForwardMessage(s1!!, mids)
                sendMessage(chatMessage)
            } else {
                checkedMsg.forEach {
                    var sleep = 50L
                    Thread.sleep(sleep)
                    var mChatMessage = MessageBuilder.forwardMsg(it, s1!!.sid, s1!!.type)
                    sendMessage(mChatMessage)
                }
            }
        }, {
        })
    }

    /**
     * Deletes from storage and from the list by mid, then posts the list without scroll.
     */
    fun deleteMessage(msg: ChatMessage) {
        IMClient.chatManager.deleteMsgById(msg.mid)
        msgList.removeAll { it.mid == msg.mid }
        refresh(false)
    }

    /**
     * Removes list entries by ChatMessage equality, not by mid, so the given objects must equal
     * the ones held in msgList.
     */
    fun deleteSeleteMessage(msgs: List<ChatMessage>) {
        msgs.forEach {
            IMClient.chatManager.deleteMsgById(it.mid)
            msgList.remove(it)
        }
        refresh(false)
    }

    /**
     * Uses postValue, so the update is delivered on the main thread later rather than at once.
     */
    private fun refresh(scrollToFirst: Boolean = true) {
        this.msgs.postValue(Pair(this@ChatVM.msgList, scrollToFirst))

    }

    fun isSingleChat() = type == SessionType.SESSION_P2P.value

    /**
     * Only the three group types shown here, and only for admins; discussion sessions and all
     * other types give false.
     */
    fun showAllMember() = when (type) {
        SessionType.SESSION_FIX.value, SessionType.SESSION_DEPT.value, SessionType.SESSION.value -> {
            isAdmin
        }
        else -> {
            false
        }
    }

    /**
     * Returns the paging state to its initial values, so the next loadMsg behaves like a first
     * open.
     */
    fun cleanAllMsg() {
        firstMsgId = null
        lastMsgId = null
        firstOpen = true
        lastMsgTime = TimeUtils.getServerTime()
        msgList.clear()
        msgs.value = Pair(msgList, true)
    }

    /**
     * Reads the current voice state and hands it to StartVoiceChatCallback, together with this
     * view model, the target ids and the activity.
     */
    @SuppressLint("CheckResult")
    fun startVoiceChat(
            activity: AppCompatActivity,
            toIDs: List<Long>
    ) {

        IMClient.chatManager.getVoiceStateMsg().toObservable()
                .subscribeEx(StartVoiceChatCallback(this, toIDs, activity))


    }
    /**
     * Reads the current voice state and hands it to JoinVoiceChatCallback with the call body, the
     * room reply, packageName and the context.
     */
    fun joinVoiceChat(
            context: Context,vc: VoiceChatBody,room: VoiceRoomMemberRspMsg,packageName:String
    ) {

        IMClient.chatManager.getVoiceStateMsg().toObservable()
                .subscribeEx(JoinVoiceChatCallback(this, vc, room, packageName, context))

    }






    /**
     * Reserves a conference for the current user: the request runs on the io scheduler and the
     * result comes back on the main thread. Status 100 opens the success dialog with the
     * reservation; any other status, or an error, opens the error dialog.
     */
    fun startVideoConference(context: Context, toIDs: List<Long>) {
        val currentUser = IMClient.userManager.getUserById(IMClient.getCurrentUserId())
        BizConfVideoClient.getConfReservation(currentUser?.id, currentUser?.name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeEx({ resp: BizConfResp<ConfReservationItem> ->
                    android.util.Log.e("aaa", "//" + resp.status)
                    if (resp.status == 100) {
                        showVideoSucceedDialog(context, resp.data as ConfReservationItem, toIDs)
                    } else {
                        showVideoErrorDialog(context)
                    }
                }, {
                   showVideoErrorDialog(context)
                })
    }


    /**
     * Shows the reservation dialog; confirming starts the meeting as host and posts its invite
     * message into this session.
     */
    fun showVideoSucceedDialog(context: Context, data: ConfReservationItem, toIDs: List<Long>) {

        var params: WindowManager.LayoutParams? = null
        val view =
                LayoutInflater.from(context).inflate(R.layout.dialog_video_conference_succeed, null, false)

        var create = AlertDialog.Builder(context).setView(view).create()

        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        val imgHead = view.findViewById<ImageView>(R.id.img_head)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        imgHead.setCircleUserHeader(IMClient.getCurrentUserId())
//        数据信息
        val minute = data.duration / 60
        tvContent.text = "人员上限15人      会议时长1小时"

        imgClose.setOnClickListener { create.dismiss() }
        tvCancel.setOnClickListener { create.dismiss() }
        tvConfirm.setOnClickListener(object : View.OnClickListener {
            override
            fun onClick(v: View?) {
                // The meeting starts and the invite message is sent only when the SDK was
                // authorised; otherwise the user is told and the dialog closes.
                if (BizVideoClient.authorised(context)) {
                    // Starts the meeting as host with the current user's id, then sends this
                    // session's join notice with value 1.
                    BizVideoClient.startMeetingUrl(context, data.protocolHostStartUrl, data.confId.toString(), IMClient.getCurrentUserId().toString())
                    BizVideoClient.sendJoinLeaveMeetingRoom(sid, 1)
//                视频会议信息生成并回传
                    val videoConference = MessageBuilder.createVideoConference(sid, type,
                            IMClient.getCurrentUserId().toString(), data.protocolJoinUrl, data.protocolHostStartUrl,
                            data.hostStartUrl, data.joinUrl, data.confParties, data.duration.toInt(),
                            data.confNumber.toString(), data.confId.toString(), data.confName.toString(), toIDs, DateUtil.getBizVideoStartTime(data.startTime, null))
                    // The invite is stored with BizVideoClient and also sent, so it shows in this
                    // chat like any sent message.
                    BizVideoClient.setChatMessage(videoConference)
                    sendMessage(videoConference)
                }
                create.dismiss()
            }
        })
        create.show()

        // Size, gravity and the transparent background are applied to the window after show(), so
        // the dialog wraps its own layout and appears centred.
        params = create.window?.attributes

        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        create.window?.attributes = params
        create.window?.setBackgroundDrawableResource(android.R.color.transparent)

    }

    /**
     * A plain notice dialog; both close controls only dismiss it.
     */
    fun showVideoErrorDialog(context: Context) {

        var params: WindowManager.LayoutParams? = null

        val view =
                LayoutInflater.from(context).inflate(R.layout.dialog_video_conference_error, null, false)
        var create = AlertDialog.Builder(context).setView(view).create()

        val imgClose = view.findViewById<ImageView>(R.id.img_close)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        imgClose.setOnClickListener { create.dismiss() }
        tvConfirm.setOnClickListener { create.dismiss() }
        create.show()

        params = create.window?.attributes

        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.width = WindowManager.LayoutParams.WRAP_CONTENT
        params?.gravity = Gravity.CENTER
        create.window?.attributes = params
        create.window?.setBackgroundDrawableResource(android.R.color.transparent)


    }

    /**
     * The message body must be a VideoConferenceBody, or the cast throws. The conference detail is
     * fetched on io and handled on the main thread, and fetch errors are ignored. Statuses 0 and 2
     * let the user enter. The creator starts the meeting as host; anyone else joins, including
     * when the creator id does not parse as a Long.
     */
    fun toVideoConference(context: Context, msg: ChatMessage) {
        val videoConferenceBody: VideoConferenceBody = (msg.messageBody as VideoConferenceBody)
        BizConfVideoClient.getConfDetailByConfId(videoConferenceBody.confid, videoConferenceBody.createrid).map { it.data as ConfReservationItem }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeEx({ confdetail ->
                    confdetail.run {
                        if (confStatus == 0 || confStatus == 2) {
                            var joinCreaterid = videoConferenceBody.createrid.toLongOrNull()
                            val currentUser = IMClient.userManager.getUserById(IMClient.getCurrentUserId())
                            currentUser.run {
                                if (joinCreaterid == null || joinCreaterid != IMClient.getCurrentUserId()) {
                                    // Joining reads the current user's name and id, so that user
                                    // must be known locally or the !! throws.
                                    BizVideoClient.joinMeetingUrl(context, videoConferenceBody.protocoljoinurl, this!!.name, this.id.toString(), videoConferenceBody.confid, videoConferenceBody.createrid)
                                } else {
                                    BizVideoClient.startMeetingUrl(context, videoConferenceBody.protocolhoststarturl, videoConferenceBody.confid, videoConferenceBody.createrid)
                                }
                                BizVideoClient.sendJoinLeaveMeetingRoom(sid, 1)
//                                视频会议信息生成并回传
                                BizVideoClient.setChatMessage(msg)
                            }
                        } else {
                            // For any other status, the body's start time is overwritten and the
                            // message is saved, re-emitted through msgChange and answered with a
                            // toast.
                            videoConferenceBody.confstarttime = 1577808000000
                            MessageService.update(msg)
                            msgChange.value = mutableListOf(msg)
                            ToastUtils.showToast("会议已结束")
                        }
                    }
                }, {
                })

    }

}
