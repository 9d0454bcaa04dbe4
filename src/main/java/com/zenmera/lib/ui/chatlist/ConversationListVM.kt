/*
 * Builds the chat-list screen's rows, keeps them current, and handles delete, mute, pin and
 * create-group actions. The view model registers a conversation-change listener on creation and
 * removes it in onCleared. Each change triggers getConversationList, which reads conversations,
 * groups and settings from IMClient and adds built-in entries when they are missing. It then sorts
 * the rows and posts them to listData. The other methods forward user actions to the chat or
 * session manager and rely on that listener to refresh the list.
 */
package com.zenmera.lib.ui.chatlist

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.Constants
import com.pelsanex.im.core.Constants.FILE_HELP_ID
import com.pelsanex.im.core.Constants.FIXSESSION
import com.pelsanex.im.core.Constants.MOSTOFTEN
import com.pelsanex.im.core.ConversationListener
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.Conversation
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.bean.User
import com.pelsanex.im.core.protocol.SessionSetting
import com.pelsanex.im.core.protocol.VoiceChatBody
import com.pelsanex.im.core.service.ConversationService
import com.pelsanex.im.core.toIMException
import com.pelsanex.im.utils.IDUtil
import com.pelsanex.im.utils.Log
import com.zenmera.lib.common.ext.msgFormat
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class ConversationListVM @Inject constructor() : ViewModel() {
    /**
     * Holds the sorted rows from the latest getConversationList run; it is also the lock object
     * for change callbacks.
     */
    val listData = MutableLiveData<List<ConversationVO>>()
    val state = MutableLiveData<Int>()
    /**
     * Set to true when a change callback arrives with an empty sid; nothing shown here resets it.
     */
    var isSwitch = false
    /**
     * Receives the session created by createSession so the screen can open it.
     */
    var openSession: MutableLiveData<Session> = MutableLiveData()
    /**
     * Each change notification rebuilds the whole list rather than patching one row; the
     * synchronized block stops concurrent callbacks from overlapping their starts.
     */
    val listener = object : ConversationListener {
        override fun onConversationChange(sid: String) {
            synchronized(listData) {
                if (sid == null || sid == "") {
                    isSwitch = true
                }
                getConversationList()
            }
        }
    }

    /**
     * Unregisters the listener added in init, so the chat manager no longer calls into a cleared
     * view model.
     */
    override fun onCleared() {
        super.onCleared()
        IMClient.getChatManager().removeConversationChangeListener(listener)
    }

    init {
        IMClient.getChatManager().addConversationChangeListener(listener)
    }

    /**
     * Does nothing until a user is logged in, since every single-chat id below is derived from the
     * current user id.
     */
    fun getConversationList() {
        Log.e("aaa IMClient.getCurrentUserId()=${IMClient.getCurrentUserId()}")
        if (IMClient.getCurrentUserId()==0L){
            return
        }

        // The whole list is assembled inside one emission, which is then handed to the project's
        // scheduler and subscribeEx helpers; only the finished, sorted list is assigned to
        // listData.
        var observable = Observable.create(ObservableOnSubscribe<List<ConversationVO>> { emitter ->
            val list = mutableListOf<ConversationVO>()
            val conversations = IMClient.getChatManager().allConversations

            val allGroup = IMClient.getSessionManager().allGroup

            // Counts groups whose sid appears in the session settings collection; with three such
            // groups the label is "(3)", and with none it is empty.
            val fixGroup: List<Session> = allGroup.filter { session -> IMClient.getSessionManager().getSessionOfterSettings().contains(session.sid) }
            val fixCount = if (fixGroup.isEmpty()) "" else "(${fixGroup.size})"
            var conversationMostoften: ConversationVO? =
                list.find { it.sid == MOSTOFTEN.toString() }
            if (conversationMostoften == null) {
                // Gets lastDate Long.MAX_VALUE and isTop true, so the sort keeps it above every
                // other pinned row.
                conversationMostoften = ConversationVO(
                    MOSTOFTEN.toString(),
                    MOSTOFTEN.toString(),
                    SessionType.SYSYTEM_MOSTOFTEN.value,
                    "常用群组",
                    fixCount,
                    Long.MAX_VALUE,
                    0,
                    true,
                    true,
                    "",
                    listOf(MOSTOFTEN),

                    )
                list.add(conversationMostoften)
            }

            // Counts groups whose own type is SESSION_FIX; the entry built next sorts just below
            // the previous one because of Long.MAX_VALUE - 1.
            val fixSessionGroup: List<Session> = IMClient.getSessionManager().allGroup.filter { session -> session.type == SessionType.SESSION_FIX.value }
            val fixSessionCount = if (fixSessionGroup.isEmpty()) "" else "(${fixSessionGroup.size})"
            var conversationFIX: ConversationVO? =
                list.find { it.sid == FIXSESSION.toString() }
            if (conversationFIX == null) {
                conversationFIX = ConversationVO(
                    FIXSESSION.toString(),
                    FIXSESSION.toString(),
                    SessionType.SYSYTEM_FIXSESSION.value,
                    "固定群组",
                    fixSessionCount,
                    Long.MAX_VALUE - 1,
                    0,
                    true,
                    true,
                    "",
                    listOf(FIXSESSION),
                    )
                list.add(conversationFIX)
            }

            // The id of the one-to-one chat between the current user and the customer-service
            // account, used to spot that conversation and to create it if absent.
            val singleConversationId =
                IDUtil.createSingleChatId(IMClient.getCurrentUserId(), Constants.CUSTOMER_SERVICE_ID)
            for (conversation in conversations) {
                val arrayListOf = ArrayList<Long>()
                // Direct and file-assistant chats show the single peer's avatar; other sessions
                // show up to nine members. For example, a group of 12 members keeps indices 0 to 8
                // from subList(0, 9).
                if (conversation.type == SessionType.SESSION_P2P?.value || conversation.type == SessionType.FILE_HELP?.value) {
                    val targetId: Long = IDUtil.parseTargetId(IMClient.getCurrentUserId(), conversation.sid)
                    arrayListOf.add(targetId)
                } else {
                    val sessionMembers: MutableList<Long> = IMClient.getSessionManager().getSessionMembers(conversation.sid).toMutableList()
                    if (sessionMembers.size > 9) {
                        arrayListOf.addAll(sessionMembers.subList(0, 9))
                    } else {
                        arrayListOf.addAll(sessionMembers)
                    }
                }

                //set session title
                val session = IMClient.getSessionManager().getSessionById(conversation.sid)
                // A known session's title overrides the conversation's stored name before the row
                // is built.
                if (session != null) {
                    conversation.name=session.title
                }

                val lastMassage = conversation.lastMassage
                // Preview text and sender name fall back to empty strings when the conversation
                // has no last message.
                val strText = lastMassage?.msgFormat() ?: ""
                val sendname = lastMassage?.name ?: ""
                var last: ChatMessage? = conversation.getLastTypeMessage(MessageType.VOICECHAT.value)
                var messasgebody: VoiceChatBody? = last?.messageBody as? VoiceChatBody
                var audiotypbody: Int? = messasgebody?.audiotype
                // True only when the latest voice-chat message has audiotype 0; with no voice
                // message the value is null, so the result is false.
                var audiotype: Boolean = audiotypbody ==0

                // System-notice types and one fixed sid get no row.
                if (conversation.type == SessionType.SYSTEM_NOTICE.value || conversation.type == SessionType.SYSTEM_NOTICEUSERS.value || conversation.sid == "0#2BEC") {
                    // system notice conversations are not shown in the list
                } else {
                    // The customer-service chat is always pinned and shown under a fixed label,
                    // whatever its stored flags say.
                    if (conversation.sid == singleConversationId) {
                        val conversationVO = ConversationVO(
                            conversation.sid,
                            conversation.conversationId,
                            conversation.type,
                            "IT客服",
                            strText,
                            conversation.lastMsgDate,
                            conversation.getUnReadMsgCount(),
                            true,
                            conversation.isNotification,
                            conversation.getDraft(),
                            arrayListOf,
                            sendname,
                            audiotype
                        )
                        list.add(conversationVO)
                    } else {
                        // Other conversations keep their stored name, pin and notification flags,
                        // and also carry the last message object.
                        val conversationVO = ConversationVO(
                            conversation.sid,
                            conversation.conversationId,
                            conversation.type,
                            conversation.getName(),
                            strText,
                            conversation.lastMsgDate,
                            conversation.getUnReadMsgCount(),
                            conversation.isTop,
                            conversation.isNotification,
                            conversation.getDraft(),
                            arrayListOf,
                            sendname,
                            audiotype,
                            lastMassage
                        )
                        list.add(conversationVO)
                    }
                }
            }

            // If no customer-service row was produced, a conversation is stored through
            // ConversationService and a pinned placeholder row is added.
            var conversationVO = list.find { vo -> vo.sid == singleConversationId }
            if (conversationVO == null) {
                if (IMClient.getCurrentUserId() != 0L) {
                    val conversation =
                        Conversation(singleConversationId, "IT客服", SessionType.SESSION_P2P.value, "", 0, false, true, true, false, "")
                    ConversationService.insert(conversation)
                }
                // Long.MAX_VALUE - 2 places this pinned row third, after the two group entries.
                conversationVO = ConversationVO(
                    singleConversationId,
                    Constants.CUSTOMER_SERVICE_ID.toString(),
                    SessionType.SESSION_P2P.value,
                    "IT客服",
                    "",
                    Long.MAX_VALUE - 2,
                    0,
                    true,
                    true,
                    "",
                    listOf(Constants.CUSTOMER_SERVICE_ID)
                )
                list.add(conversationVO)
            }
            // Matched on the sid, as the IT support check above: a stored conversation's id is its sid,
            // so the placeholder's id alone would add the stored file assistant a second time.
            val fileHelpConversationId: String = IDUtil.createSingleChatId(IMClient.getCurrentUserId(), Constants.FILE_HELP_ID)
            var conversationVO2: ConversationVO? = list.find { it.sid == fileHelpConversationId }
            if (conversationVO2 == null) {

                // The file-assistant placeholder takes its pin flag from saved session settings,
                // defaulting to unpinned; its lastDate of 0 puts it last among rows with the same
                // pin state.
                var isTop = false
                val s = IMClient.getSessionManager().getSessionSettings().get(fileHelpConversationId) as SessionSetting?
                if (s != null) {
                    isTop = s.isTop
                }
                if (IMClient.getCurrentUserId() != 0L) {
                    val conversation =
                        Conversation(fileHelpConversationId, "文件助手", SessionType.FILE_HELP.value, "", 0, false, isTop, true, false, "")
                    ConversationService.insert(conversation)
                }

                conversationVO2 = ConversationVO(
                    fileHelpConversationId,
                    FILE_HELP_ID.toString(),
                    SessionType.FILE_HELP.value,
                    "文件助手",
                    "",
                    0,
                    0,
                    isTop,
                    true,
                    "",
                    listOf(FILE_HELP_ID)
                )
                list.add(conversationVO2)
            }

            // pinned conversations first, then newest first
            list.sortWith {
                    vo1, vo2 ->
                if (vo1.isTop != vo2.isTop) {
                    return@sortWith if (vo1.isTop) -1 else 1
                }
                vo2.lastDate.compareTo(vo1.lastDate)
            }
            // Emits a single list and completes, so each call produces one update of listData.
            emitter.onNext(list)
            emitter.onComplete()
        })
        observable!!.scheduler()!!.subscribeEx({ list -> listData.value = list })
    }


    /**
     * Only asks the chat manager to drop the conversation; the list refreshes through the change
     * listener if the manager notifies it.
     */
    fun deleteConversation(sid: String) {
        IMClient.getChatManager().removeConversation(sid, false)
    }


    /**
     * Removes the conversation entry first, then its stored messages, using the same flag for both
     * calls.
     */
    fun deleteConversationAndMessage(sid: String) {
        IMClient.getChatManager().removeConversation(sid, false)
        IMClient.getChatManager().removeConversationMessage(sid, false)

    }

    fun setNotify(sid: String) {
        // Flips the notification flag and keeps the current pin flag. A sid without saved settings
        // uses a default SessionSetting as the starting point.
        val sessionSetting= IMClient.getSessionManager().getSessionSettings().get(sid) as SessionSetting? ?:SessionSetting(0,0,3,null)
       IMClient.getChatManager().updateConversationSetting(sid,sessionSetting.isTop,!sessionSetting.isNotification)
    }

    fun topConversation(sid: String, isTop: Boolean) {

        // Unknown sids are ignored. For a known one, the new pin state is saved with its
        // notification flag unchanged, and the current rows are reordered locally by isTop.
        val conversation = IMClient.getChatManager().getConversation(sid)
        if (conversation != null) {
            IMClient.getChatManager().updateConversationSetting(sid, isTop, conversation.isNotification)
            listData.value?.apply {
                if (size > 1) {
                    (this as MutableList<ConversationVO>).sortBy { it.isTop }
                }
            }
        }

    }

    fun createSession(userList: List<User>) {

        // The title joins the first 31 display names with commas; every selected user's id goes
        // into the member list.
        val title = userList.map { it.cname }.take(31).joinToString(",")
        val members = userList.map { it.id }.toMutableList()

        IMClient.getSessionManager().createSession(title, members)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ session ->
                ToastUtils.showToast("创建成功")
                // Runs on the main thread via observeOn, so assigning value is allowed here;
                // failures only show the error message.
                openSession.value = session
            }, { e ->
                ToastUtils.showToast(e.toIMException().message.toString())
            })
    }
}
