/*
 * Stand-in for the IM server (access server and long-connection server) that the app's IM core
 * (com.pelsanex.im.core) talks to: the real one can't be had. It speaks ImProtocol on a loopback port
 * with served Netty and keeps its data in memory, loaded from one plain data file (im-data.json beside
 * this file: departments, and users with their passwords), and what changes also in a file when
 * keepMyData() is called (each account's own data, the groups, what is kept for accounts away, the
 * history and the read states), so that it outlives a restart:
 * - access (ImProtocol.ACCESS) checks account and password (the MD5 the client sends), hands out a
 *   token (AES-encrypted with the key of the System property weldeto.im.aesKey, as the client
 *   decrypts it) and the servers list, which points back at this server;
 * - login with that token makes the connection the account's; an older login of the same account gets
 *   a kick-out notice and is closed;
 * - heartbeat answers with this server's clock; presence (SWITCH_STATE);
 * - messages of a single chat (the sid of IDUtil.createSingleChatId) are stamped with this server's
 *   time and pushed to the other member when connected, else kept for it; a login's sync
 *   (GET_OFFLINE_MSG) gets what was kept as a JSON file in this server's folder, named by a file URL;
 * - a recall of one's own message (or by a group's admin) is relayed as a notice, or kept as a recall message when the other
 *   member is away; a system notice (notice()) goes the same way to the account it is posted to;
 * - the directory (departments and users of the data file, and the file assistant), presence (pushed to the others as it
 *   changes), and each account's own data (most-often users, departments and groups, settings);
 * - groups: created, changed (cmd 4112) and listed; each change goes as a notice to every member the
 *   change concerns, the operator's as the reply to its request; messages to a group go to every
 *   current member, kept for those away.
 * - the message side (history, settings, voice and meeting rooms, the HTTP resource server and the
 *   violation report) is ImServerMessages.
 * Run alone: main(port [data file]).
 */
package com.pelsanex.im.standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelsanex.im.core.Constants
import com.pelsanex.im.core.ImPacket
import com.pelsanex.im.core.ImProtocol
import com.pelsanex.im.core.ResultCode
import com.pelsanex.im.core.protocol.AccessReq
import com.pelsanex.im.core.protocol.AccessResp
import com.pelsanex.im.core.protocol.GetOfflineMsgRsp
import com.pelsanex.im.core.protocol.HeartbeatReq
import com.pelsanex.im.core.protocol.HeartbeatRsp
import com.pelsanex.im.core.protocol.LoginReq
import com.pelsanex.im.core.protocol.LoginRsp
import com.pelsanex.im.core.protocol.LogoutRsp
import com.pelsanex.im.core.protocol.NoticeBody
import com.pelsanex.im.core.protocol.RecallMsgNotice
import com.pelsanex.im.core.protocol.RecallMsgReq
import com.pelsanex.im.core.protocol.Rsp
import com.pelsanex.im.core.protocol.SendMsgRsp
import com.pelsanex.im.core.protocol.Server
import com.pelsanex.im.core.protocol.SwitchStateReq
import com.pelsanex.im.core.protocol.SyncMsgReq
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.bean.Department as DeptBean
import com.pelsanex.im.core.bean.User
import com.pelsanex.im.core.bean.UserDepartment
import com.pelsanex.im.core.protocol.GetDeptListReq
import com.pelsanex.im.core.protocol.GetDeptListRsp
import com.pelsanex.im.core.protocol.GetMyDataRsp
import com.pelsanex.im.core.protocol.GetSessionListRsp
import com.pelsanex.im.core.protocol.GetUserInfoReq
import com.pelsanex.im.core.protocol.GetUserInfoRsp
import com.pelsanex.im.core.protocol.ModifyMyDataReq
import com.pelsanex.im.core.protocol.ModifyMyDataRsp
import com.pelsanex.im.core.protocol.SessionSetting
import com.pelsanex.im.core.protocol.session.CreateSessionReq
import com.pelsanex.im.core.protocol.session.CreateSessionRsp
import com.pelsanex.im.core.protocol.session.GetSessionerMemberReq
import com.pelsanex.im.core.protocol.session.ModifySessionNotice
import com.pelsanex.im.core.protocol.session.ModifySessionReq
import com.pelsanex.im.utils.IDUtil
import io.netty.bootstrap.ServerBootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioServerSocketChannel
import io.netty.util.AttributeKey
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.nio.file.Files
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class ImServer(dataFile: File) : Closeable {

    class Department(val id: Long = 0, val pid: Long = 0, val name: String = "", val ename: String = "")

    class Account(val id: Long = 0, val account: String = "", val password: String = "", val cname: String = "",
                  val ename: String = "", val male: Boolean = true, val deps: List<Long> = emptyList(),
                  val phone: String = "", val email: String = "", val job: String = "", val level: Int = 0)

    /** A group: members in the order they joined; the owner (cid) counts as an admin. */
    private class Group(val sid: String, var type: Int, var title: String, val cid: Long, val ctime: Long, var utime: Long,
                        val members: MutableSet<Long>, val admins: MutableSet<Long>) {
        fun toReq() = CreateSessionReq(sid, type, title, cid, ctime, utime, admins.toMutableList(), members.toMutableList())
    }

    private class Data(val departments: List<Department> = emptyList(), val users: List<Account> = emptyList())

    /** What keepMyData's file holds. */
    private class Kept(val myData: Map<Long, List<SessionSetting>>? = null, val groups: List<Group>? = null,
                       val offline: Map<Long, List<JsonObject>>? = null, val messages: Map<String, JsonObject>? = null,
                       val readStates: Map<Long, Map<String, ImServerMessages.ReadState>>? = null)

    private val gson = Gson()
    private val data: Data = dataFile.reader(Charsets.UTF_8).use { gson.fromJson(it, Data::class.java) }
    internal val accounts = data.users.associateBy { it.account }
    private val usersById = data.users.associateBy { it.id }
    /** The users the directory gives: the data file's and the file assistant (Constants.FILE_HELP_ID), a user that is no account. */
    private val directory = data.users + Account(Constants.FILE_HELP_ID, cname = "文件助手", ename = "File Transfer")
    /** The directory's version: it is loaded once, so everything in it dates from the start. */
    private val directoryTime = System.currentTimeMillis()
    private val groups = ConcurrentHashMap<String, Group>()
    private val myData = ConcurrentHashMap<Long, MutableList<SessionSetting>>()
    private var myDataFile: File? = null
    internal val tokens = ConcurrentHashMap<String, Account>()
    internal val connections = ConcurrentHashMap<Long, Channel>()
    private val presence = ConcurrentHashMap<Long, Int>()
    internal val messages = ConcurrentHashMap<String, JsonObject>()
    private val offline = ConcurrentHashMap<Long, MutableList<JsonObject>>()
    internal val folder = Files.createTempDirectory("im-standin").toFile()
    private val group = NioEventLoopGroup(1)
    private lateinit var serverChannel: Channel

    /** The message side: history, settings, voice and meeting rooms, and the HTTP resource server. */
    val chat = ImServerMessages(this)

    val port: Int get() = (serverChannel.localAddress() as InetSocketAddress).port

    /**
     * Keeps each account's own data, the groups, what is kept for accounts away, the history and the
     * read states in the file (read now, written as they change), so that they outlive a restart.
     */
    fun keepMyData(file: File): ImServer {
        myDataFile = file
        if (file.isFile) file.reader(Charsets.UTF_8).use { gson.fromJson(it, Kept::class.java) }.let { kept ->
            kept.myData?.forEach { (id, entries) -> myData[id] = CopyOnWriteArrayList(entries) }
            kept.groups?.forEach { groups[it.sid] = it }
            kept.offline?.forEach { (id, list) -> offline[id] = CopyOnWriteArrayList(list) }
            kept.messages?.let { messages.putAll(it) }
            kept.readStates?.forEach { (id, states) -> chat.readStates[id] = ConcurrentHashMap(states) }
        }
        return this
    }

    /** Writes what keepMyData keeps, on the server's thread, where the requests change it. */
    internal fun save() {
        val file = myDataFile ?: return
        group.execute { file.writeText(gson.toJson(Kept(myData, groups.values.toList(), offline, messages, chat.readStates)), Charsets.UTF_8) }
    }

    /** Listens on the loopback address; port 0 takes a free one. */
    fun start(port: Int): ImServer {
        serverChannel = ServerBootstrap().group(group).channel(NioServerSocketChannel::class.java)
                .childHandler(object : ChannelInitializer<SocketChannel>() {
                    override fun initChannel(ch: SocketChannel) {
                        ImProtocol.addCodec(ch.pipeline())
                        ch.pipeline().addLast(Handler())
                    }
                })
                .bind(InetAddress.getLoopbackAddress(), port).sync().channel()
        chat.start()
        return this
    }

    /** The presence of a logged-in account (ImProtocol.STATUS_*), null when it has no connection. */
    fun presenceOf(account: String): Int? = accounts[account]?.let { if (connections.containsKey(it.id)) presence[it.id] else null }

    /**
     * Posts a system notice (session type 100, from uid 0, in the single chat of 0 and the account) to
     * the account, as the server's administrators do: pushed when it is connected, else kept for its
     * next sync, and kept for the history; key names its kind (a "flow" notice's notification opens its page). Its mid.
     */
    @JvmOverloads
    fun notice(account: String, subject: String, digest: String, appurl: String, key: String? = null): String {
        val user = accounts.getValue(account)
        val m = JsonObject().apply {
            addProperty("mid", UUID.randomUUID().toString())
            addProperty("sid", IDUtil.createSingleChatId(0, user.id))
            addProperty("type", SessionType.SYSTEM_NOTICE.value)
            addProperty("name", "系统通知")
            addProperty("fromid", 0)
            addProperty("toid", user.id)
            addProperty("t", System.currentTimeMillis())
            add("msgs", JsonArray().apply { add(gson.toJsonTree(NoticeBody(0, key = key, subject = subject, digest = digest, appurl = appurl))) })
        }
        messages[m.get("mid").asString] = m
        deliver(user.id, ImProtocol.MSG_NOTICE, m, m)
        save()
        return m.get("mid").asString
    }

    /** Drops the account's connection, as a server restart or a network loss would. */
    fun drop(account: String) {
        accounts[account]?.let { connections[it.id]?.close()?.syncUninterruptibly() }
    }

    override fun close() {
        serverChannel.close().syncUninterruptibly()
        chat.close()
        group.shutdownGracefully(0, 1, java.util.concurrent.TimeUnit.SECONDS).syncUninterruptibly()
        folder.deleteRecursively()
    }

    private inner class Handler : SimpleChannelInboundHandler<ImPacket>() {
        override fun channelRead0(ctx: ChannelHandlerContext, msg: ImPacket) {
            val ch = ctx.channel()
            val user = ch.attr(USER).get()
            if (msg.type == ImProtocol.TYPE_ACK) return
            val rsp: Rsp = when (msg.cmd) {
                ImProtocol.ACCESS -> access(ch, gson.fromJson(msg.body, AccessReq::class.java))
                ImProtocol.LOGIN -> login(ch, gson.fromJson(msg.body, LoginReq::class.java))
                else -> if (user == null) Rsp(ResultCode.NOT_LOGGED_IN) else when (msg.cmd) {
                    ImProtocol.HEARTBEAT -> HeartbeatRsp(System.currentTimeMillis(), gson.fromJson(msg.body, HeartbeatReq::class.java).t)
                    ImProtocol.SWITCH_STATE -> gson.fromJson(msg.body, SwitchStateReq::class.java).status.let {
                        presence[user.id] = it
                        broadcastStatus(user.id)
                        LogoutRsp(it)
                    }
                    ImProtocol.SYNC_MSG -> chat.syncReadState(user, ch, gson.fromJson(msg.body, SyncMsgReq::class.java))
                    ImProtocol.SEND_MSG -> send(user, JsonParser().parse(msg.body).asJsonObject)
                    ImProtocol.RECALL_MSG -> recall(user, gson.fromJson(msg.body, RecallMsgReq::class.java))
                    ImProtocol.GET_OFFLINE_MSG -> offlinePackage(user)
                    ImProtocol.CREATE_SESSION -> createSession(user, gson.fromJson(msg.body, CreateSessionReq::class.java))
                    ImProtocol.GET_SESSION_LIST -> sessionList(user, gson.fromJson(msg.body, GetSessionerMemberReq::class.java).sid)
                    ImProtocol.MODIFY_SESSION -> modifySession(ch, msg.sn, user, gson.fromJson(msg.body, ModifySessionReq::class.java)) ?: return
                    ImProtocol.GET_DEPT_LIST -> departments(gson.fromJson(msg.body, GetDeptListReq::class.java).t)
                    ImProtocol.GET_USER_INFO -> users(gson.fromJson(msg.body, GetUserInfoReq::class.java))
                    ImProtocol.GET_USER_STATUS -> GetUserInfoRsp(System.currentTimeMillis(), 0,
                            gson.fromJson(msg.body, GetUserInfoReq::class.java).ids.orEmpty().map { statusOf(it) })
                    ImProtocol.GET_MY_DATA -> GetMyDataRsp(System.currentTimeMillis(), myData[user.id].orEmpty())
                    ImProtocol.MODIFY_MY_DATA -> modifyMyData(user, gson.fromJson(msg.body, ModifyMyDataReq::class.java))
                    in ImProtocol.GET_MESSAGE..ImProtocol.VOICE_ROOM_MEMBER -> chat.handle(user, msg.cmd, msg.body)
                    else -> Rsp(ResultCode.UNKNOWN_COMMAND)
                }.ok()
            }
            ch.writeAndFlush(ImPacket(ImProtocol.TYPE_RESPONSE, msg.sn, msg.cmd, gson.toJson(rsp)))
        }

        override fun channelInactive(ctx: ChannelHandlerContext) {
            ctx.channel().attr(USER).get()?.let { if (connections.remove(it.id, ctx.channel())) broadcastStatus(it.id) }
        }
    }

    private fun access(ch: Channel, req: AccessReq): Rsp {
        val user = accounts[req.account]
        if (user == null || md5(user.password) != req.password) return Rsp(ResultCode.WRONG_PASSWORD)
        val token = encrypt(UUID.randomUUID().toString())
        tokens[token] = user
        val self = ch.localAddress() as InetSocketAddress
        return AccessResp(servers = listOf(Server(self.address.hostAddress, self.port)), token = token, uid = user.id,
                sex = user.male, cname = user.cname, ename = user.ename).ok()
    }

    private fun login(ch: Channel, req: LoginReq): Rsp {
        val user = tokens[req.token]?.takeIf { it.account == req.account } ?: return Rsp(ResultCode.TOKEN_INVALID)
        ch.attr(USER).set(user)
        presence[user.id] = ImProtocol.STATUS_ONLINE
        val older = connections.put(user.id, ch)
        if (older != null && older !== ch) {
            older.attr(USER).set(null)
            older.writeAndFlush(ImPacket(ImProtocol.TYPE_NOTICE, 0, ImProtocol.KICK_OUT_NOTICE, "{}"))
                    .addListener { older.close() }
        }
        broadcastStatus(user.id)
        return LoginRsp(utime = directoryTime, dtime = directoryTime, dutime = directoryTime).ok()
    }

    /** Who belongs to sid: the current members of a group, or the two (one) of a single chat; none for another sid. */
    internal fun membersOf(sid: String): List<Long> {
        groups[sid]?.let { return synchronized(it) { it.members.toList() } }
        val ids = sid.split('#').mapNotNull { it.toLongOrNull(16) }
        return if (ids.size == 2 && IDUtil.createSingleChatId(ids[0], ids[1]) == sid) ids.distinct() else emptyList()
    }

    private fun send(user: Account, m: JsonObject): Rsp {
        val sid = m.get("sid")?.asString ?: ""
        val mid = m.get("mid")?.asString ?: ""
        val members = membersOf(sid)
        if (user.id !in members || mid.isEmpty()) return Rsp(ResultCode.BAD_REQUEST)
        val t = System.currentTimeMillis()
        m.addProperty("t", t)
        m.addProperty("fromid", user.id)
        messages[mid] = m
        members.filter { it != user.id }.forEach { deliver(it, ImProtocol.MSG_NOTICE, m, m) }
        save()
        return SendMsgRsp(t, mid, sid).ok()
    }

    private fun recall(user: Account, req: RecallMsgReq): Rsp {
        val m = messages[req.mid]?.takeIf { it.get("fromid").asLong == user.id || isGroupAdmin(user.id, it.get("sid").asString) }
                ?: return Rsp(ResultCode.BAD_REQUEST)
        val sid = m.get("sid").asString
        val t = System.currentTimeMillis()
        m.addProperty("recallBy", user.id)
        val notice = RecallMsgNotice().apply {
            mid = req.mid
            this.sid = sid
            fromid = user.id
            this.t = t
        }
        val asMessage = JsonObject().apply {
            addProperty("mid", UUID.randomUUID().toString())
            addProperty("sid", sid)
            addProperty("fromid", user.id)
            addProperty("t", t)
            add("msgs", JsonArray().apply {
                add(JsonObject().apply {
                    addProperty("mtype", MessageType.RECALL.value)
                    addProperty("mid", req.mid)
                    addProperty("t", t)
                })
            })
        }
        membersOf(sid).filter { it != user.id }.forEach { deliver(it, ImProtocol.RECALL_MSG_NOTICE, gson.toJsonTree(notice), asMessage) }
        save()
        return SendMsgRsp(t, req.mid, sid).ok()
    }

    /** An admin (or the owner) of the group sid may recall its members' messages too. */
    private fun isGroupAdmin(uid: Long, sid: String) = groups[sid]?.let { synchronized(it) { uid == it.cid || uid in it.admins } } ?: false

    /** Pushes the notice when uid is connected, else keeps the message for its next sync. */
    private fun deliver(uid: Long, cmd: Int, notice: JsonElement, kept: JsonObject) {
        val ch = connections[uid]
        if (ch != null && ch.isActive) {
            ch.writeAndFlush(ImPacket(ImProtocol.TYPE_NOTICE, 0, cmd, gson.toJson(notice)))
        } else {
            offline.compute(uid) { _, list -> (list ?: CopyOnWriteArrayList()).apply { add(kept) } }
        }
    }

    /** What was kept for user, as a file its client fetches; an empty url when nothing was. */
    private fun offlinePackage(user: Account): Rsp {
        val t = System.currentTimeMillis()
        val kept = offline.remove(user.id) ?: return GetOfflineMsgRsp(t, "").ok()
        save()
        val pack = JsonObject().apply {
            addProperty("result", 0)
            addProperty("t", t)
            add("messages", JsonArray().apply { kept.forEach { add(it) } })
        }
        val file = File(folder, "offline-${user.id}-$t.json")
        file.writeText(gson.toJson(pack), Charsets.UTF_8)
        return GetOfflineMsgRsp(t, file.toURI().toString()).ok()
    }

    /** A group of user and req.ids (the known ones); every other member hears of it. */
    private fun createSession(user: Account, req: CreateSessionReq): Rsp {
        val ids = (listOf(user.id) + req.ids.orEmpty()).filter { it in usersById }.distinct()
        if (ids.size < 2) return Rsp(ResultCode.BAD_REQUEST)
        val now = System.currentTimeMillis()
        val title = req.title.ifEmpty { ids.take(3).joinToString("、") { usersById.getValue(it).cname } }
        val g = Group(UUID.randomUUID().toString().replace("-", "").toUpperCase(), if (req.type == 0) 1 else req.type,
                title, user.id, now, now, LinkedHashSet(ids), mutableSetOf())
        groups[g.sid] = g
        save()
        val created = g.toReq()
        ids.filter { it != user.id }.forEach { push(it, ImProtocol.CREATE_SESSION_NOTICE, gson.toJsonTree(created)) }
        return CreateSessionRsp(g.sid, g.type, g.title, g.cid, g.ctime, g.utime, created.admins, created.ids).ok()
    }

    /** The groups user belongs to, or the one group sid. */
    private fun sessionList(user: Account, sid: String?): Rsp {
        val mine = groups.values.filter { g -> synchronized(g) { user.id in g.members } }
        if (sid.isNullOrEmpty()) return GetSessionListRsp(mine.map { synchronized(it) { it.toReq() } }).ok()
        // one group by its sid (a group's code) is shown to anyone who has it, so they can join it
        val g = groups[sid] ?: return Rsp(ResultCode.BAD_REQUEST)
        return GetSessionListRsp(listOf(synchronized(g) { g.toReq() })).ok()
    }

    /**
     * Applies one change (its flag bit) if user may make it. Each notice goes to every member the group
     * had before (so the removed learn of it too); the operator gets the last as the reply to its
     * request (with its sn and result 0). Members added hear of the whole group. Null once replied.
     */
    private fun modifySession(ch: Channel, sn: Int, user: Account, req: ModifySessionReq): Rsp? {
        val g = groups[req.sid] ?: return Rsp(ResultCode.BAD_REQUEST)
        val notices = mutableListOf<ModifySessionNotice>()
        val before: List<Long>
        var added = emptyList<Long>()
        synchronized(g) {
            before = g.members.toList()
            val owner = user.id == g.cid
            val admin = owner || user.id in g.admins
            fun notice(uid: Long = user.id, adds: List<Long>? = null, dels: List<Long>? = null) = ModifySessionNotice(uid, req.flag,
                    g.sid, g.type, g.title, g.cid, g.admins.toMutableList(), adds?.toMutableList(), dels?.toMutableList())
            // one not in the group may only join it: invite itself alone
            if (user.id !in g.members && (req.flag != 0x10L || req.ids != listOf(user.id))) return Rsp(ResultCode.BAD_REQUEST)
            when (req.flag) {
                1L -> if (admin) g.type = req.type else return Rsp(ResultCode.NO_PERMISSION)
                2L -> g.title = req.title?.takeIf { it.isNotBlank() } ?: return Rsp(ResultCode.BAD_REQUEST)
                8L -> {
                    if (!owner) return Rsp(ResultCode.NO_PERMISSION)
                    val adds = req.admins.orEmpty().filter { it in g.members && it !in g.admins }.distinct()
                    g.admins += adds
                    notices += notice().apply { admins = adds.toMutableList() }
                }
                0x80L -> {
                    if (!owner) return Rsp(ResultCode.NO_PERMISSION)
                    req.admins.orEmpty().filter { g.admins.remove(it) }.forEach { notices += notice(uid = it) }
                }
                0x10L -> {
                    added = req.ids.orEmpty().filter { it in usersById && it !in g.members }.distinct()
                    if (added.isEmpty()) return Rsp(ResultCode.BAD_REQUEST)
                    g.members += added
                    notices += notice(adds = added)
                }
                0x20L -> {
                    val dels = req.del_ids.orEmpty().filter { it in g.members && it != g.cid }.distinct()
                    if (!admin) return Rsp(ResultCode.NO_PERMISSION)
                    if (dels.isEmpty()) return Rsp(ResultCode.BAD_REQUEST)
                    g.members -= dels
                    g.admins -= dels
                    notices += notice(dels = dels)
                }
                0x40L -> {
                    if (owner) return Rsp(ResultCode.NO_PERMISSION)
                    g.members -= user.id
                    g.admins -= user.id
                }
                0x80000000L -> if (owner) groups.remove(g.sid) else return Rsp(ResultCode.NO_PERMISSION)
                else -> return Rsp(ResultCode.BAD_REQUEST)
            }
            if (notices.isEmpty()) notices += notice()
            g.utime = System.currentTimeMillis()
        }
        save()
        notices.forEachIndexed { i, notice ->
            val json = gson.toJsonTree(notice)
            before.filter { it != user.id }.forEach { push(it, ImProtocol.MODIFY_SESSION_NOTICE, json) }
            if (i < notices.size - 1) push(user.id, ImProtocol.MODIFY_SESSION_NOTICE, json)
        }
        val reply = gson.toJsonTree(notices.last()).asJsonObject.apply { addProperty("result", ResultCode.SUCCESS) }
        ch.writeAndFlush(ImPacket(ImProtocol.TYPE_RESPONSE, sn, ImProtocol.MODIFY_SESSION_NOTICE, gson.toJson(reply)))
        val created = synchronized(g) { gson.toJsonTree(g.toReq()) }
        added.forEach { push(it, ImProtocol.CREATE_SESSION_NOTICE, created) }
        return null
    }

    /** Pushes a notice to uid when connected; one away learns the state at its next sync. */
    private fun push(uid: Long, cmd: Int, notice: JsonElement) {
        connections[uid]?.takeIf { it.isActive }?.writeAndFlush(ImPacket(ImProtocol.TYPE_NOTICE, 0, cmd, gson.toJson(notice)))
    }

    /** The whole directory unless the client's copy (of version t) is current. */
    private fun departments(t: Long): Rsp {
        if (t >= directoryTime) return GetDeptListRsp(directoryTime, 0, emptyList()).ok()
        return GetDeptListRsp(directoryTime, 1, data.departments.mapIndexed { i, d ->
            DeptBean(d.id, d.pid, d.name, d.ename, directoryTime, 0, i, null, true,
                    data.users.filter { d.id in it.deps }.map { UserDepartment(it.id, directoryTime, 0, 0, d.id) })
        }).ok()
    }

    /** The users asked for by id, or those changed after req.t. */
    private fun users(req: GetUserInfoReq): Rsp {
        val list = req.ids?.mapNotNull { id -> directory.find { it.id == id } } ?: if (req.t < directoryTime) directory else emptyList()
        return GetUserInfoRsp(directoryTime, 0, list.map {
            User(it.id, it.account, it.email, it.phone, cname = it.cname, ename = it.ename, job = it.job, isMale = it.male,
                    t = directoryTime, level = it.level)
        }).ok()
    }

    /** uid's presence: its last switch while connected, else offline. */
    private fun statusOf(uid: Long) = User(uid).apply {
        status = (if (connections.containsKey(uid)) presence[uid] ?: ImProtocol.STATUS_OFFLINE else ImProtocol.STATUS_OFFLINE).toLong()
    }

    private fun broadcastStatus(uid: Long) {
        val notice = gson.toJsonTree(GetUserInfoRsp(System.currentTimeMillis(), 0, listOf(statusOf(uid))))
        connections.keys.filter { it != uid }.forEach { push(it, ImProtocol.USER_STATUS_NOTICE, notice) }
    }

    private fun modifyMyData(user: Account, req: ModifyMyDataReq): Rsp {
        val entries = myData.computeIfAbsent(user.id) { CopyOnWriteArrayList() }
        synchronized(entries) {
            entries.removeAll { it.type == req.setting.type && it.value == req.setting.value }
            if (!req.del) entries += req.setting
        }
        save()
        return ModifyMyDataRsp(System.currentTimeMillis()).ok()
    }

    private fun <T : Rsp> T.ok(): T = apply { if (result == -1L) result = ResultCode.SUCCESS }

    private fun md5(s: String): String =
            MessageDigest.getInstance("MD5").digest(s.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    private fun encrypt(text: String): String {
        val key = System.getProperty(KEY_PROPERTY) ?: throw IllegalStateException("$KEY_PROPERTY is not set")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray(Charsets.UTF_8)))
    }

    companion object {
        const val KEY_PROPERTY = "weldeto.im.aesKey"
        private val USER = AttributeKey.valueOf<Account>("imUser")

        /** The data file shipped beside this source, relative to the project directory. */
        const val DATA_FILE = "stubs/com/pelsanex/im/standin/im-data.json"
    }
}

fun main(args: Array<String>) {
    val server = ImServer(File(args.getOrElse(1) { ImServer.DATA_FILE })).start(args[0].toInt())
    println("IM stand-in server on ${InetAddress.getLoopbackAddress().hostAddress}:${server.port}, resource server ${server.chat.apiUrl}")
}
