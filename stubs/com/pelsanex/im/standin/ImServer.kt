/*
 * Stand-in for the IM server (access server and long-connection server) that the app's IM core
 * (com.pelsanex.im.core) talks to: the real one can't be had. It speaks ImProtocol on a loopback port
 * with served Netty and keeps its data in memory, loaded from one plain data file (im-data.json beside
 * this file: departments, and users with their passwords):
 * - access (ImProtocol.ACCESS) checks account and password (the MD5 the client sends), hands out a
 *   token (AES-encrypted with the key of the System property weldeto.im.aesKey, as the client
 *   decrypts it) and the servers list, which points back at this server;
 * - login with that token makes the connection the account's; an older login of the same account gets
 *   a kick-out notice and is closed;
 * - heartbeat answers with this server's clock; presence (SWITCH_STATE);
 * - messages of a single chat (the sid of IDUtil.createSingleChatId) are stamped with this server's
 *   time and pushed to the other member when connected, else kept for it; a login's sync
 *   (GET_OFFLINE_MSG) gets what was kept as a JSON file in this server's folder, named by a file URL;
 * - a recall of one's own message is relayed as a notice, or kept as a recall message when the other
 *   member is away;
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
import com.pelsanex.im.core.protocol.RecallMsgNotice
import com.pelsanex.im.core.protocol.RecallMsgReq
import com.pelsanex.im.core.protocol.Rsp
import com.pelsanex.im.core.protocol.SendMsgRsp
import com.pelsanex.im.core.protocol.Server
import com.pelsanex.im.core.protocol.SwitchStateReq
import com.pelsanex.im.core.protocol.SyncMsgReq
import com.pelsanex.im.core.bean.MessageType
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
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class ImServer(dataFile: File) : Closeable {

    class Department(val id: Long = 0, val pid: Long = 0, val name: String = "")

    class Account(val id: Long = 0, val account: String = "", val password: String = "", val cname: String = "",
                  val ename: String = "", val male: Boolean = true, val deps: List<Long> = emptyList())

    private class Data(val departments: List<Department> = emptyList(), val users: List<Account> = emptyList())

    private val gson = Gson()
    private val data: Data = dataFile.reader(Charsets.UTF_8).use { gson.fromJson(it, Data::class.java) }
    internal val accounts = data.users.associateBy { it.account }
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
                        LogoutRsp(it)
                    }
                    ImProtocol.SYNC_MSG -> chat.syncReadState(user, ch, gson.fromJson(msg.body, SyncMsgReq::class.java))
                    ImProtocol.SEND_MSG -> send(user, JsonParser().parse(msg.body).asJsonObject)
                    ImProtocol.RECALL_MSG -> recall(user, gson.fromJson(msg.body, RecallMsgReq::class.java))
                    ImProtocol.GET_OFFLINE_MSG -> offlinePackage(user)
                    in ImProtocol.GET_MESSAGE..ImProtocol.READ_MSG -> chat.handle(user, msg.cmd, msg.body)
                    else -> Rsp(ResultCode.UNKNOWN_COMMAND)
                }.ok()
            }
            ch.writeAndFlush(ImPacket(ImProtocol.TYPE_RESPONSE, msg.sn, msg.cmd, gson.toJson(rsp)))
        }

        override fun channelInactive(ctx: ChannelHandlerContext) {
            ctx.channel().attr(USER).get()?.let { connections.remove(it.id, ctx.channel()) }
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
        return LoginRsp(utime = System.currentTimeMillis()).ok()
    }

    /** The members of session sid: the pair of a single chat. */
    internal fun membersOf(sid: String): List<Long> =
            sid.split('#').mapNotNull { it.toLongOrNull(16) }.takeIf { it.size == 2 && IDUtil.createSingleChatId(it[0], it[1]) == sid }.orEmpty().distinct()

    /** The other member of a single chat sid that user belongs to, or 0. */
    private fun otherMember(user: Account, sid: String): Long {
        val other = IDUtil.parseTargetId(user.id, sid)
        return if (other != 0L && IDUtil.createSingleChatId(user.id, other) == sid) other else 0
    }

    private fun send(user: Account, m: JsonObject): Rsp {
        val sid = m.get("sid")?.asString ?: ""
        val mid = m.get("mid")?.asString ?: ""
        val other = otherMember(user, sid)
        if (other == 0L || mid.isEmpty()) return Rsp(ResultCode.BAD_REQUEST)
        val t = System.currentTimeMillis()
        m.addProperty("t", t)
        m.addProperty("fromid", user.id)
        messages[mid] = m
        if (other != user.id) deliver(other, ImProtocol.MSG_NOTICE, m, m)
        return SendMsgRsp(t, mid, sid).ok()
    }

    private fun recall(user: Account, req: RecallMsgReq): Rsp {
        val m = messages[req.mid]?.takeIf { it.get("fromid").asLong == user.id } ?: return Rsp(ResultCode.BAD_REQUEST)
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
        val other = otherMember(user, sid)
        if (other != user.id) deliver(other, ImProtocol.RECALL_MSG_NOTICE, gson.toJsonTree(notice), asMessage)
        return SendMsgRsp(t, req.mid, sid).ok()
    }

    /** Pushes the notice when uid is connected, else keeps the message for its next sync. */
    private fun deliver(uid: Long, cmd: Int, notice: JsonElement, kept: JsonObject) {
        val ch = connections[uid]
        if (ch != null && ch.isActive) {
            ch.writeAndFlush(ImPacket(ImProtocol.TYPE_NOTICE, 0, cmd, gson.toJson(notice)))
        } else {
            offline.compute(uid) { _, list -> (list ?: mutableListOf()).apply { add(kept) } }
        }
    }

    /** What was kept for user, as a file its client fetches; an empty url when nothing was. */
    private fun offlinePackage(user: Account): Rsp {
        val t = System.currentTimeMillis()
        val kept = offline.remove(user.id) ?: return GetOfflineMsgRsp(t, "").ok()
        val pack = JsonObject().apply {
            addProperty("result", 0)
            addProperty("t", t)
            add("messages", JsonArray().apply { kept.forEach { add(it) } })
        }
        val file = File(folder, "offline-${user.id}-$t.json")
        file.writeText(gson.toJson(pack), Charsets.UTF_8)
        return GetOfflineMsgRsp(t, file.toURI().toString()).ok()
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
