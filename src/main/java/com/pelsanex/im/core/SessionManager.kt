package com.pelsanex.im.core

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.Member
import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.protocol.EditSessionBody
import com.pelsanex.im.core.protocol.GetSessionListRsp
import com.pelsanex.im.core.protocol.session.CreateSessionNotice
import com.pelsanex.im.core.protocol.session.CreateSessionNoticeAck
import com.pelsanex.im.core.protocol.session.CreateSessionReq
import com.pelsanex.im.core.protocol.session.GetSessionerMemberReq
import com.pelsanex.im.core.protocol.session.ModifySessionNotice
import com.pelsanex.im.core.protocol.session.ModifySessionReq
import com.pelsanex.im.core.protocol.session.ModifySessionRsp
import com.pelsanex.im.core.service.ConversationService
import com.pelsanex.im.core.service.SessionService
import com.pelsanex.im.core.service.save
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.TimeUtils
import com.pelsanex.im.utils.check
import com.pelsanex.im.utils.getGson
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The sessions (groups) of the logged-in account: created, changed and left through the server
 * (cmd 4112 and CREATE_SESSION), stored with their members, and kept current by the server's
 * notices, each applied here and acknowledged. Listeners are told on the main thread.
 */
class SessionManager(val im: IMClient) {

    val sessionChangeListeners: MutableList<SessionChangeListener> = CopyOnWriteArrayList()
    /** Callbacks completed when the notice answering the request with that sn has been applied. */
    val callbacks: MutableMap<Int, OperationCallback> = ConcurrentHashMap()

    fun addSessionChangeListener(listener: SessionChangeListener) {
        synchronized(sessionChangeListeners) { if (listener !in sessionChangeListeners) sessionChangeListeners.add(listener) }
    }

    fun removeSessionChangeListener(listener: SessionChangeListener) {
        sessionChangeListeners.remove(listener)
    }

    fun runMainThread(action: () -> Unit) = im.runOnMainThread(action)

    fun getSessionById(sid: String): Session? = SessionService.findById(sid)

    /** Every stored group (all sessions but single chats). */
    val allGroup: List<Session>
        get() = SessionService.findGroups()

    fun getSessionMembers(sid: String): MutableList<Long> = SessionService.getMemberIds(sid).toMutableList()

    fun getSessionMember(sid: String, offset: Long, pageSize: Int): List<Member> = SessionService.getMembers(sid, pageSize, offset)

    fun getSessionAdmins(sid: String): List<Long> = SessionService.getSessionAdmins(sid) ?: emptyList()

    /** Groups whose title holds keyword, each marked with it. */
    fun search(keyword: String, pageSize: Int, offset: Long): MutableList<Session> =
            SessionService.search("%$keyword%", pageSize, offset).onEach { it.keyword = keyword }.toMutableList()

    /** The per-session settings of one's own data (top, notification), by sid. */
    fun getSessionSettings(): Map<String, *> = im.userDataManager.sessionSettings()

    /** The sids of one's most-often groups. */
    fun getSessionOfterSettings(): List<String> = im.userDataManager.values(UserDataManager.UserDataType.SESSION_OFTER)

    /** A group of oneself and ids titled title; stored, told to the listeners and opened as a conversation. */
    fun createSession(title: String, ids: MutableList<Long>): Single<Session> =
            im.sendObservable(ImProtocol.CREATE_SESSION, CreateSessionReq(type = SessionType.SESSION.value, title = title,
                    cid = im.currentUserId, ids = ids))
                    .map(SessionManagerCreateSession1)
                    .doOnSuccess(SessionManagerCreateSession2(this))

    /** The session as the server has it, stored here. */
    fun getSessionFromServer(sid: String): Single<Session> =
            requestSessions(sid).map { it.first().toSession() }.doOnSuccess { SessionService.saveSessionAndMember(it) }

    /** The login's sync: the groups the server lists replace the stored ones. */
    internal fun syncSessions(): Single<Boolean> = requestSessions("").map { list ->
        val sessions = list.map { it.toSession() }
        val kept = sessions.map { it.sid }.toSet()
        SessionService.findGroups().filter { it.sid !in kept }.forEach { SessionService.delete(it.sid) }
        sessions.forEach { SessionService.saveSessionAndMember(it) }
        true
    }

    private fun requestSessions(sid: String) =
            im.sendObservable(ImProtocol.GET_SESSION_LIST, GetSessionerMemberReq(sid))
                    .map { getGson().fromJson<GetSessionListRsp>(it.data!!, GroupListRspType().type) }
                    .check()
                    .map { it.sessions ?: emptyList() }

    fun addUsersToSession(sid: String, ids: MutableList<Long>, callback: OperationCallback) {
        modify(sid, SessionManagerAddUsersToSession1, SessionManagerAddUsersToSession2(sid, ids))
                .subscribe(SessionManagerAddUsersToSession5(callback), SessionManagerAddUsersToSession6(callback))
    }

    fun deleteSessionUser(sid: String, ids: MutableList<Long>, callback: OperationCallback) {
        modify(sid, SessionManagerDeleteSessionUser1, SessionManagerDeleteSessionUser2(sid, ids))
                .subscribe(SessionManagerDeleteSessionUser5(callback), SessionManagerDeleteSessionUser6(callback))
    }

    fun sessionRename(sid: String, name: String, callback: OperationCallback) {
        modify(sid, SessionRenameFinder, SessionRenameRequest(name, sid))
                .subscribe(SessionRenameSuccessConsumer(callback), SessionRenameErrorConsumer(callback))
    }

    /** Dissolves the group (its owner's right). */
    fun removeSession(sid: String, callback: OperationCallback) {
        modify(sid, RemoveSessionFinder, RemoveSessionRequest(sid))
                .subscribe(RemoveSessionSuccessConsumer(callback), RemoveSessionErrorConsumer(callback))
    }

    /** Leaves the group, which then goes from here (its members no longer include oneself). */
    fun exitSession(sid: String, callback: OperationCallback) {
        modify(sid, SessionManagerExitSession1, SessionManagerExitSession2(sid))
                .doOnSuccess { SessionService.delete(sid) }
                .subscribe(SessionManagerExitSession5(callback), SessionManagerExitSession6(callback))
    }

    fun addAdmin(sid: String, admins: List<Long>): Single<Session> = editSession(sid, SessionManagerAddAdmin1(sid, admins))

    fun deleteAdmin(sid: String, admins: List<Long>): Single<Session> = editSession(sid, SessionManagerDeleteAdmin1(sid, admins))

    /** Changes the session's type (e.g. to a fixed group); the stored session after the change. */
    fun updateSessionType(sid: String, type: Int): Single<Session> =
            editSession(sid) { ModifySessionReq(1L, im.currentUserId, null, sid, type) }

    private fun editSession(sid: String, operation: (Session) -> ModifySessionReq): Single<Session> =
            modify(sid, SessionManagerEditSession1, SessionManagerEditSession2(operation)).map(SessionManagerEditSession5(sid))

    /**
     * Sends the request built from the stored session the finder gives (one not stored here fails);
     * the server's notice of the change is applied before the reply arrives.
     */
    private fun modify(sid: String, finder: Function<String, Session?>, request: Function<Session, Single<CommondResp>>): Single<ModifySessionRsp> =
            Single.fromCallable { finder.apply(sid) ?: throw IMException.create(ResultCode.BAD_REQUEST) }
                    .flatMap(request)
                    .map { getGson().fromJson<ModifySessionRsp>(it.data!!, ModifySessionRspType().type) }
                    .check()

    /** A change the server reports (sn is that of one's own request when it answers it): applied, then acknowledged. */
    internal fun onModifySessionNotice(data: String, sn: Int) {
        val notice = getGson().fromJson(data, ModifySessionNotice::class.java)
        try {
            OnModifySessionNoticeConsumer(this, notice, sn).accept(SessionService.findById(notice.sid))
        } catch (e: Exception) {
            Log.e("session notice not applied: $data", e)
        }
    }

    /** Another member made a group with oneself in it. */
    internal fun onCreateSessionNotice(data: String) {
        val notice = getGson().fromJson(data, CreateSessionNotice::class.java)
        SessionManagerCreateSession2(this).accept(notice.toSession())
        im.sendACK(ImProtocol.CREATE_SESSION_NOTICE_ACK, CreateSessionNoticeAck(notice.sid))
    }

    /** Records the change as a local message of the session's chat (an EditSessionBody). */
    fun addLocalNotice(session: Session, notice: ModifySessionNotice) {
        val names = { ids: List<Long>? -> ids.orEmpty().joinToString("、") { im.userManager.getUserById(it)?.name ?: it.toString() } }
        val body = EditSessionBody(notice.flag, notice.type, notice.title, notice.cid, notice.admins, notice.adds, notice.dels).apply {
            extraMetaData = mutableMapOf("author" to names(listOf(notice.uid)), "members" to names(notice.adds ?: notice.dels),
                    "owner" to names(listOf(notice.cid)))
        }
        val msg = ChatMessage(mid = UUID.randomUUID().toString(), t = TimeUtils.getServerTime(), sid = session.sid,
                type = session.type, fromid = notice.uid, sendStatus = 1, msgs = mutableListOf(body))
        msg.addFlag(1)
        msg.preProcess()
        msg.save()
        im.chatManager.updateConversation(msg)
        runMainThread { im.chatManager.msgListeners.forEach { it.onMessageReceived(mutableListOf(msg)) } }
    }

    fun onSessionTypeChange(session: Session, type: Int) {
        session.type = type
        SessionService.save(session)
        ConversationService.findById(session.sid)?.let {
            it.type = type
            ConversationService.insert(it)
        }
        im.chatManager.triggerConversationListener(session.sid)
    }

    /** The group was dissolved: it goes, with its conversation. */
    fun onSessionRemove(sid: String) {
        SessionService.delete(sid)
        ConversationService.delete(sid)
        im.chatManager.triggerConversationListener(sid)
        runMainThread { sessionChangeListeners.forEach { it.onSessionRemove(sid) } }
    }
}
