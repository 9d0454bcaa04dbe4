package com.pelsanex.im.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.pelsanex.im.core.bean.User
import com.pelsanex.im.core.bean.UserInfo
import com.pelsanex.im.core.protocol.AccessResp
import com.pelsanex.im.core.protocol.LoginRsp
import com.pelsanex.im.core.protocol.LogoutRsp
import com.pelsanex.im.core.protocol.Powers
import com.pelsanex.im.core.protocol.Server
import com.pelsanex.im.core.protocol.SwitchStateReq
import com.pelsanex.im.core.protocol.SyncMsgReq
import com.pelsanex.im.core.protocol.UpgradeInfo
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.check
import com.pelsanex.im.utils.connectivityManager
import com.pelsanex.im.utils.isNetConnection
import com.pelsanex.im.utils.subscribeEx
import io.netty.util.internal.logging.InternalLogger
import io.netty.util.internal.logging.InternalLoggerFactory
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * The IM client, one per process: login (access, then the long connection), requests by sn, pushed
 * notices, presence, heartbeat and reconnect. Kotlin and Java reach some members both as a property
 * and as a getter, so both forms exist.
 */
object IMClient {

    enum class UserState { ONLINE, OFFLINE, KICKED_OUT }

    interface IMCallBack : com.pelsanex.im.core.IMCallBack

    lateinit var context: Context
    var config: IMConfig = IMConfig()
    val gson: Gson get() = com.pelsanex.im.utils.gson

    @get:JvmName("chatManagerProp")
    val chatManager: ChatManager by lazy { ChatManagerFactory.invoke() }
    @get:JvmName("sessionManagerProp")
    val sessionManager: SessionManager by lazy { SessionManager(this) }
    @get:JvmName("userManagerProp")
    val userManager: UserManager by lazy { UserManager(this) }
    @get:JvmName("departmentManagerProp")
    val departmentManager: DepartmentManager by lazy { DepartmentManagerFactory.invoke() }
    val userDataManager: UserDataManager by lazy { UserDataManager(this) }
    @get:JvmName("resourceManagerProp")
    val resourceManager: ResourceManager by lazy { ResourceManager(this) }
    private val heartbeatManager: HeartbeatManager by lazy { HeartbeatManagerFactory.invoke() }

    fun getChatManager(): ChatManager = chatManager
    fun getSessionManager(): SessionManager = sessionManager
    fun getUserManager(): UserManager = userManager
    fun getDepartmentManager(): DepartmentManager = departmentManager
    fun getResourceManager(): ResourceManager = resourceManager

    @Volatile
    var id: Long = 0
    var account: String = ""
    @get:JvmName("passwordProp")
    var password: String = ""
    var userData: AccessResp? = null
    var userInfo: UserInfo? = null
    var servers: List<Server>? = null
    var deviceToken: String = ""
    @Volatile
    var logined: Boolean = false
    /** What the login response allows this account (levels of the users it may reach). */
    var powers: Powers? = null

    @get:JvmName("currentUserIdProp")
    val currentUserId: Long get() = id

    fun getCurrentUserId(): Long = id
    fun getPassword(): String = password
    fun getCurrentUserAccount(): String? = account.takeIf { it.isNotEmpty() }
    fun getCurrentUser(): UserInfo? = userInfo

    val respCallbacks: MutableMap<Int, IMRespCallback> = ConcurrentHashMap()
    val reconnectLock = Semaphore(1)
    val upgradeEvent: Subject<UpgradeInfo> = PublishSubject.create<UpgradeInfo>().toSerialized()

    private val sn = AtomicInteger()
    private val receiver = Executors.newSingleThreadExecutor()
    /** The thread that takes the server's packets in order, for what must come after those already taken (a kick-out, a loss). */
    internal val inOrder: Scheduler = Schedulers.from(receiver)
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    private val stateEvent = BehaviorSubject.createDefault(UserState.OFFLINE).toSerialized()
    @Volatile
    private var state = UserState.OFFLINE
    val isKickedOut: Boolean get() = state == UserState.KICKED_OUT
    private var network: Disposable? = null

    /** Hands each packet, in order, to MsgReceiveRunnable; a lost connection is reported in the same order. */
    val msgCallback = object : IMNetty.MessageHandler {
        override fun onMessage(type: Int, sn: Int, cmd: Int, data: String) {
            val snRef = Ref.IntRef().apply { element = sn }
            val cmdRef = Ref.IntRef().apply { element = cmd }
            val typeRef = Ref.IntRef().apply { element = type }
            val dataRef = Ref.ObjectRef<Any?>().apply { element = data }
            receiver.execute(MsgReceiveRunnable(snRef, cmdRef, typeRef, dataRef, Ref.ObjectRef(), CommondResp(data)))
        }

        override fun onDisconnect() {
            receiver.execute { IMClient.onConnectionLost() }
        }
    }

    /** debug routes Netty's own log through the IM log. A lost network drops the connection. */
    fun init(context: Context, debug: Boolean) {
        val app = context.applicationContext
        this.context = app
        if (debug) {
            InternalLoggerFactory.setDefaultFactory(object : InternalLoggerFactory() {
                override fun newInstance(name: String): InternalLogger = AndroidLog()
            })
        }
        network?.dispose()
        network = Observable.create<Boolean> { emitter ->
            val netReceiver = object : BroadcastReceiver() {
                override fun onReceive(c: Context, intent: Intent) {
                    emitter.onNext(c.connectivityManager.isNetConnection())
                }
            }
            app.registerReceiver(netReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
            emitter.setCancellable { app.unregisterReceiver(netReceiver) }
        }.subscribe(InitDisconnectConsumer, InitErrorConsumer)
    }

    fun login(account: String, pwd: String): Observable<Boolean> =
            loginInner(account, pwd)
                    .map(LoginResultMapper)
                    .doOnSuccess(LoginLoggedInConsumer)
                    .doOnSuccess { switchState(UserState.ONLINE) }
                    .toObservable()

    /** Account database, access (checks the password), the long connection, then login with the access token. */
    fun loginInner(account: String, pwd: String): Single<LoginRsp> {
        val ePwd = md5(pwd)
        val ipRef = Ref.ObjectRef<String?>().apply { element = config.host }
        return Single.create(LoginInnerSubscriber(account))
                .flatMap(LoginAccessMapper(ipRef, account, ePwd))
                .check()
                .doOnSuccess(LoginSuccessConsumer(account, pwd, ePwd))
                .flatMap { Single.create(LoginServerSubscriber) }
                .flatMap(LoginRequestMapper)
                .map(LoginRspParser)
                .check()
                .doOnSuccess { powers = it.powers }
    }

    private fun md5(s: String): String =
            MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    /** Local logout: no more reconnects or beats. The app then switches the server side to OFFLINE. */
    fun logout() {
        logined = false
        heartbeatManager.stop()
    }

    /**
     * Syncs the read state (the server answers and pushes what changed), the groups and one's own
     * data, then fetches the offline messages.
     */
    fun syncData(): Single<Boolean> =
            sendObservable(ImProtocol.SYNC_MSG, SyncMsgReq())
                    .map(SyncMsgMapper)
                    .check()
                    .doOnSuccess(SyncMsgAccepted)
                    .flatMap { sessionManager.syncSessions() }
                    .flatMap { userDataManager.sync() }
                    .flatMap { chatManager.syncOfflineMessages() }
                    .map { true }

    /** Sends a request; the reply with its sn completes it. When the connection is gone, logs in again first. */
    fun sendObservable(cmd: Int, req: Any): Single<CommondResp> {
        val json = gson.toJson(req)
        return Single.create<CommondResp> { emitter ->
            val sn = nextSn()
            val callback = object : IMRespCallback {
                override fun onSuccess(resp: CommondResp) {
                    emitter.onSuccess(resp)
                }

                override fun onError(e: IMException) {
                    emitter.tryOnError(e)
                }
            }
            respCallbacks[sn] = callback
            emitter.setCancellable { respCallbacks.remove(sn) }
            Single.just(IMNetty.instance().isConnected)
                    .flatMap(DoSendReconnectMapper)
                    .flatMapCompletable(DoSendPackageMapper(sn, cmd, json))
                    .subscribe(DoSendNoopAction, DoSendErrorConsumer(callback, sn))
        }.timeout(config.timeoutSeconds, TimeUnit.SECONDS)
    }

    private fun nextSn(): Int = sn.updateAndGet { if (it == Int.MAX_VALUE) 1 else it + 1 }

    fun sendACK(cmd: Int, body: Any) {
        IMNetty.instance().sendPackage(ImProtocol.TYPE_ACK, 0, cmd, gson.toJson(body))
                .subscribe(DoSendNoopAction, ErrorPrintConsumer)
    }

    /** The dispatcher of what the server pushes (and of replies nobody waits for). */
    fun loopMessages(type: Int, cmd: Int, data: String, sn: Int, content: String?) {
        when (cmd) {
            ImProtocol.KICK_OUT_NOTICE -> {
                Log.e("kicked out by another login")
                heartbeatManager.stop()
                IMNetty.instance().stop()
                setState(UserState.KICKED_OUT)
            }
            ImProtocol.MSG_NOTICE -> chatManager.onMessageNotice(data)
            ImProtocol.RECALL_MSG_NOTICE -> chatManager.onRecallNotice(data)
            ImProtocol.SYNC_MSG_NOTICE -> chatManager.onReadStateNotice(data)
            ImProtocol.MODIFY_SESSION_NOTICE -> sessionManager.onModifySessionNotice(data, sn)
            ImProtocol.CREATE_SESSION_NOTICE -> sessionManager.onCreateSessionNotice(data)
            ImProtocol.USER_STATUS_NOTICE -> userManager.onStatusNotice(data)
            else -> Log.w("unhandled packet type $type cmd $cmd sn $sn")
        }
    }

    /** A connection given up on (no heartbeat answer): closed, then handled as lost. */
    fun onDisconnect() {
        IMNetty.instance().stop()
        onConnectionLost()
    }

    /**
     * A lost connection: offline, then a login again (unless logged out or kicked out, see triggerReconnect).
     * IMNetty has already let it go; a newer one that a request's relogin made meanwhile stays.
     */
    private fun onConnectionLost() {
        heartbeatManager.stop()
        if (state == UserState.ONLINE) setState(UserState.OFFLINE)
        triggerReconnect()
    }

    /**
     * Logs in again, syncs and goes online, unless logged out, kicked out, connected or already trying;
     * decided after the packets and losses already taken.
     */
    fun triggerReconnect() {
        receiver.execute {
            if (!logined || state == UserState.KICKED_OUT || IMNetty.instance().isConnected) return@execute
            if (!reconnectLock.tryAcquire()) return@execute
            loginInner(account, password)
                    .flatMap(CheckReconnectLoginMapper)
                    .subscribeEx(CheckReconnectOnlineAction, CheckReconnectFailureHandler)
        }
    }

    /** Takes the state at once and tells the server. */
    fun switchState(state: UserState) {
        setState(state)
        switchStateObservable(state).subscribe(Consumer { }, ErrorPrintConsumer)
    }

    /** Tells the server; the state is taken when it agrees, and OFFLINE closes the connection. */
    fun switchStateObservable(state: UserState): Single<LogoutRsp> {
        val status = if (state == UserState.ONLINE) ImProtocol.STATUS_ONLINE else ImProtocol.STATUS_OFFLINE
        return sendObservable(ImProtocol.SWITCH_STATE, SwitchStateReq(status))
                .map { gson.fromJson(it.data, LogoutRsp::class.java) }
                .check()
                .doOnSuccess {
                    setState(state)
                    if (state == UserState.OFFLINE) IMNetty.instance().stop()
                }
    }

    private fun setState(newState: UserState) {
        synchronized(this) {
            if (state == newState) return
            state = newState
        }
        if (newState == UserState.ONLINE) heartbeatManager.start() else heartbeatManager.stop()
        stateEvent.onNext(newState)
    }

    /** The current state, then each change (on the thread that made it). */
    fun userStateListener(): Observable<UserState> = stateEvent.hide()

    fun upgradeListener(): Observable<UpgradeInfo> = upgradeEvent.observeOn(AndroidSchedulers.mainThread())

    /** Oneself always; others when the login's phone powers list their level, or list no levels at all. */
    fun canReadUserPhone(user: User?): Boolean = allowed(user, powers?.phone)

    /** Likewise for sending messages (the session powers). */
    fun canCommunication(user: User?): Boolean = allowed(user, powers?.session)

    private fun allowed(user: User?, levels: List<Int>?): Boolean =
            user != null && (user.id == id || levels == null || user.level in levels)

    /** The host of a server address such as "tcp://host:port". */
    fun extractIp(addr: String): String = addr.substringAfter("://").substringBefore('/').substringBefore(':')

    fun runOnMainThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }
}
