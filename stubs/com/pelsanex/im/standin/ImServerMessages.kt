/*
 * Stand-in for the message side of the IM server (see ImServer, which hands it these requests) and
 * for the IM resource server that the IM core's ApiClient calls over HTTP; neither can be had.
 * - read state: how far each user has read each session (READ_MSG); the login's SYNC_MSG gets what
 *   changed since its t pushed as notices (SYNC_MSG_NOTICE); kept in ImServer.keepMyData's file too;
 * - history: every message the server routed is kept (ImServer.messages, in that file too); GET_MESSAGE
 *   pages through a session's messages before or after a time, for a member of the session only;
 * - voice rooms: room ids per chat, who is in them and who was invited, a per-user signature for the
 *   voice SDK (there is no media service here: the SDK app id is 0); meeting rooms: who is in the
 *   meeting of a chat;
 * - HTTP on a loopback port (apiUrl, the client's weldeto.im.apiUrl): file upload (init, then a
 *   multipart body whose MD5 must match its token) and download, kept on disk under the server's
 *   folder, each call signed with the resource token of the account's login; a signature for the
 *   violation report and the report itself, kept in violations. Thumbnails are the pictures themselves.
 */
package com.pelsanex.im.standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelsanex.im.core.ImPacket
import com.pelsanex.im.core.ImProtocol
import com.pelsanex.im.core.ResourceManager
import com.pelsanex.im.core.ResultCode
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.core.protocol.CreateVoiceCallReqMsg
import com.pelsanex.im.core.protocol.CreateVoiceCallRspMsg
import com.pelsanex.im.core.protocol.GetVoiceStateRspMsg
import com.pelsanex.im.core.protocol.GetVoiceTokenRspMsg
import com.pelsanex.im.core.protocol.JoinVoiceCallReqMsg
import com.pelsanex.im.core.protocol.JoinVoiceCallRspMsg
import com.pelsanex.im.core.protocol.MeetingJoinLeaveRoomMemberReq
import com.pelsanex.im.core.protocol.MeetingJoinLeaveRoomMemberRsp
import com.pelsanex.im.core.protocol.MeetingRoomInfoReq
import com.pelsanex.im.core.protocol.MeetingRoomInfoRsp
import com.pelsanex.im.core.protocol.Rsp
import com.pelsanex.im.core.protocol.SetVoiceRoomMemberReq
import com.pelsanex.im.core.protocol.VoiceRoomMemberReqMsg
import com.pelsanex.im.core.protocol.VoiceRoomMemberRspMsg
import com.pelsanex.im.core.protocol.SetVoiceRoomMemberRsp
import com.pelsanex.im.core.protocol.SyncMsgInfo
import com.pelsanex.im.core.protocol.SyncMsgNotice
import com.pelsanex.im.core.protocol.SyncMsgReq
import com.pelsanex.im.core.protocol.SyncMsgRsp
import com.pelsanex.im.core.protocol.VoiceCallState
import com.pelsanex.im.core.protocol.message.GetMessageReq
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.netty.channel.Channel
import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

class ImServerMessages internal constructor(private val server: ImServer) : Closeable {

    private class Room(val id: Int, val sid: String) {
        val members: MutableMap<Long, Int> = ConcurrentHashMap()
        @Volatile var invited: List<Long> = emptyList()
    }

    /** A session read up to t, as of changed. */
    internal class ReadState(val t: Long, val changed: Long)

    private class HistoryRsp(val sid: String, val t: Long, val n: Int, val messages: List<JsonObject>) : Rsp(ResultCode.SUCCESS)

    private val gson = Gson()
    private val files = File(server.folder, "files")
    private val signKey = UUID.randomUUID().toString()
    private val rooms = ConcurrentHashMap<Int, Room>()
    private val roomIds = AtomicInteger()
    private val meetings = ConcurrentHashMap<String, MutableSet<Long>>()
    internal val readStates = ConcurrentHashMap<Long, MutableMap<String, ReadState>>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** The violation reports taken (their JSON bodies). */
    val violations: MutableList<JsonObject> = CopyOnWriteArrayList()

    /** The base URL of the HTTP side. */
    val apiUrl: String get() = "http://${InetAddress.getLoopbackAddress().hostAddress}:${http.address.port}/"

    internal fun start() {
        http.createContext("/") { ex ->
            try {
                serve(ex)
            } finally {
                ex.close()
            }
        }
        http.start()
    }

    override fun close() = http.stop(0)

    /** The reply to a request of the message side (ImProtocol.GET_MESSAGE up to READ_MSG). */
    internal fun handle(user: ImServer.Account, cmd: Int, body: String): Rsp = when (cmd) {
        ImProtocol.GET_MESSAGE -> history(user, gson.fromJson(body, GetMessageReq::class.java))
        ImProtocol.READ_MSG -> gson.fromJson(body, SyncMsgInfo::class.java).let { read ->
            val now = System.currentTimeMillis()
            readStates.getOrPut(user.id) { ConcurrentHashMap() }.merge(read.sid, ReadState(read.t, now)) { old, new -> if (old.t >= new.t) old else new }
            server.save()
            SyncMsgRsp(now, read.sid)
        }
        ImProtocol.CREATE_VOICE_CALL -> createVoiceCall(user, gson.fromJson(body, CreateVoiceCallReqMsg::class.java).sid ?: "")
        ImProtocol.JOIN_VOICE_CALL -> joinVoiceCall(gson.fromJson(body, JoinVoiceCallReqMsg::class.java), termOf(body))
        ImProtocol.SET_VOICE_ROOM_MEMBER -> gson.fromJson(body, SetVoiceRoomMemberReq::class.java).let { req ->
            val room = rooms[req.roomid]
            room?.invited = req.ids.orEmpty()
            SetVoiceRoomMemberRsp(room != null)
        }
        ImProtocol.VOICE_ROOM_MEMBER -> rooms[gson.fromJson(body, VoiceRoomMemberReqMsg::class.java).roomid]
                ?.let { VoiceRoomMemberRspMsg(false, it.members.size, it.members.keys.toList()) } ?: VoiceRoomMemberRspMsg(true)
        ImProtocol.VOICE_TOKEN -> GetVoiceTokenRspMsg(SDK_APP_ID, voiceSig(user.id))
        ImProtocol.VOICE_STATE -> roomOf(user.id).let { GetVoiceStateRspMsg(it != null, it?.id ?: 0, it?.members?.get(user.id) ?: 0) }
        ImProtocol.MEETING_JOIN_LEAVE -> gson.fromJson(body, MeetingJoinLeaveRoomMemberReq::class.java).let { req ->
            val members = meetings.getOrPut(req.sid) { ConcurrentHashMap.newKeySet() }
            if (req.status == 1) members.add(req.userid) else members.remove(req.userid)
            MeetingJoinLeaveRoomMemberRsp(req.userid in members)
        }
        ImProtocol.MEETING_ROOM_INFO -> gson.fromJson(body, MeetingRoomInfoReq::class.java).sid.let { sid ->
            val members = meetings[sid].orEmpty().toList()
            val conf = meetingOf(sid)
            val confid = conf?.get("confid")?.asString
            MeetingRoomInfoRsp(sid, members.size, members, termOf(body), confid, confid,
                    conf?.get("protocoljoinurl")?.asString, confid, conf?.get("createrid")?.asString)
        }
        else -> Rsp(ResultCode.UNKNOWN_COMMAND)
    }

    /** Pushes the read states that changed after req.t (of req.sid, when given), then answers with this server's clock. */
    internal fun syncReadState(user: ImServer.Account, ch: Channel, req: SyncMsgReq): Rsp {
        readStates[user.id].orEmpty().filter { (sid, state) -> state.changed > req.t && (req.sid == null || req.sid == sid) }
                .forEach { (sid, state) -> ch.write(ImPacket(ImProtocol.TYPE_NOTICE, 0, ImProtocol.SYNC_MSG_NOTICE, gson.toJson(SyncMsgNotice(state.t, sid)))) }
        ch.flush()
        return SyncMsgRsp(System.currentTimeMillis())
    }

    /** Up to |n| messages of the session before t (n < 0, newest first) or after it (n > 0, oldest first). */
    private fun history(user: ImServer.Account, req: GetMessageReq): Rsp {
        if (user.id !in server.membersOf(req.sid)) return Rsp(ResultCode.BAD_REQUEST)
        val all = server.messages.values.filter { m ->
            m.get("sid")?.asString == req.sid && m.getAsJsonArray("msgs")?.lastOrNull()?.asJsonObject?.get("mtype")?.asInt
                    .let { it != MessageType.RECALL.value && it != MessageType.RECEIPT.value }
        }
        val page = if (req.n < 0) all.filter { it.get("t").asLong < req.t }.sortedByDescending { it.get("t").asLong }.take(-req.n)
        else all.filter { it.get("t").asLong > req.t }.sortedBy { it.get("t").asLong }.take(req.n)
        return HistoryRsp(req.sid, req.t, page.size, page)
    }

    /** A new room for sid unless the user talks already (TALKING) or sid has one (USING, with its id). */
    private fun createVoiceCall(user: ImServer.Account, sid: String): Rsp {
        roomOf(user.id)?.let { return CreateVoiceCallRspMsg(it.sid, it.id, VoiceCallState.VOICECALLTALKING.value, SDK_APP_ID, voiceSig(user.id)) }
        rooms.values.find { it.sid == sid }?.let { return CreateVoiceCallRspMsg(sid, it.id, VoiceCallState.VOICECALLUSING.value, SDK_APP_ID, voiceSig(user.id)) }
        val room = Room(roomIds.incrementAndGet(), sid)
        room.members[user.id] = TERM_ANDROID
        rooms[room.id] = room
        return CreateVoiceCallRspMsg(sid, room.id, VoiceCallState.VOICECALLTRUE.value, SDK_APP_ID, voiceSig(user.id))
    }

    /** status 1 joins, 0 leaves (the last one out closes the room), 2 (busy elsewhere) changes nothing. */
    private fun joinVoiceCall(req: JoinVoiceCallReqMsg, term: Int): Rsp {
        val room = rooms[req.roomid] ?: return Rsp(ResultCode.BAD_REQUEST)
        when (req.status) {
            1 -> room.members[req.userid] = term
            0 -> {
                room.members.remove(req.userid)
                if (room.members.isEmpty()) rooms.remove(room.id)
            }
        }
        return JoinVoiceCallRspMsg(room.sid, room.id)
    }

    /** The body of the newest meeting invitation (a conference message) posted in chat sid, if any. */
    private fun meetingOf(sid: String): JsonObject? = server.messages.values
            .filter { it.get("sid")?.asString == sid }
            .sortedByDescending { it.get("t")?.asLong ?: 0 }
            .mapNotNull { m -> m.getAsJsonArray("msgs")?.lastOrNull()?.asJsonObject?.takeIf { it.get("mtype")?.asInt == MessageType.VIDEOCONFERENCE.value } }
            .firstOrNull()

    private fun roomOf(uid: Long): Room? = rooms.values.find { uid in it.members }

    private fun termOf(body: String): Int = JsonParser().parse(body).asJsonObject.get("term")?.asInt ?: TERM_ANDROID

    private fun voiceSig(uid: Long) = sha256("$signKey|voice|$uid")

    private fun serve(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        when (path) {
            "sign" -> {
                val req = JsonParser().parse(ex.requestBody.reader(Charsets.UTF_8)).asJsonObject
                reply(ex, 200, JsonObject().apply {
                    addProperty("code", 0)
                    add("result", gson.toJsonTree(listOf(reportSign(req.get("account").asString, req.get("timeStamp").asString))))
                })
            }
            "violate/save" -> {
                val report = JsonParser().parse(ex.requestBody.reader(Charsets.UTF_8)).asJsonObject
                val account = server.accounts.values.find { it.id == report.get("sendeId").asLong }?.account
                val signed = account != null && report.get("sign").asString == reportSign(account, report.get("timeStamp").asString)
                if (signed) violations.add(report)
                reply(ex, 200, JsonObject().apply { addProperty("status", if (signed) 0 else 1) })
            }
            "file/init", "file/upload", "file/download" -> {
                val account = ex.requestHeaders.getFirst("account") ?: ""
                val token = ex.requestHeaders.getFirst("token") ?: ""
                val type = ex.requestHeaders.getFirst("type")?.toIntOrNull()
                if (!signedIn(account, ex.requestHeaders.getFirst("sign")) || type == null || !token.matches(TOKEN)) {
                    return reply(ex, 403, JsonObject().apply { addProperty("status", 2); addProperty("message", "forbidden") })
                }
                val file = File(files, "$type/$token")
                when (path) {
                    "file/init" -> reply(ex, 200, JsonObject().apply { addProperty("status", if (file.exists()) 1 else 0) })
                    "file/upload" -> {
                        val content = multipartFile(ex)
                        val ok = content != null && (type == HEADER_TYPE || md5(content) == token)
                        if (ok) file.apply { parentFile.mkdirs() }.writeBytes(content!!)
                        reply(ex, 200, JsonObject().apply { addProperty("status", if (ok) 0 else 1); addProperty("message", if (ok) "" else "bad file") })
                    }
                    else -> if (file.exists()) {
                        ex.sendResponseHeaders(200, file.length())
                        file.inputStream().use { it.copyTo(ex.responseBody) }
                    } else ex.sendResponseHeaders(404, -1)
                }
            }
            else -> File(files, path).takeIf { path.startsWith("files/").not() && it.isFile && it.canonicalPath.startsWith(files.canonicalPath) }
                    ?.let { ex.sendResponseHeaders(200, it.length()); it.inputStream().use { input -> input.copyTo(ex.responseBody) } }
                    ?: ex.sendResponseHeaders(404, -1)
        }
    }

    private fun reply(ex: HttpExchange, code: Int, json: JsonObject) {
        val bytes = gson.toJson(json).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    /** The first part's content of a multipart/form-data body. */
    private fun multipartFile(ex: HttpExchange): ByteArray? {
        val boundary = ex.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.trim('"') ?: return null
        if (boundary.isEmpty()) return null
        val body = ex.requestBody.readBytes()
        val start = indexOf(body, "\r\n\r\n".toByteArray(), 0).takeIf { it >= 0 }?.plus(4) ?: return null
        val end = indexOf(body, "\r\n--$boundary".toByteArray(), start).takeIf { it >= 0 } ?: return null
        return body.copyOfRange(start, end)
    }

    private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - pattern.size) {
            for (j in pattern.indices) if (data[i + j] != pattern[j]) continue@outer
            return i
        }
        return -1
    }

    /** Whether sign is the resource token that a login of account was handed (encrypted in its access reply). */
    private fun signedIn(account: String, sign: String?): Boolean =
            sign != null && server.tokens.entries.any { it.value.account == account && decrypt(it.key) == sign }

    private fun reportSign(account: String, timeStamp: String) = sha256("$signKey|$account|$timeStamp")

    private fun decrypt(token: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(System.getProperty(ImServer.KEY_PROPERTY).toByteArray(Charsets.UTF_8), "AES"))
        return String(cipher.doFinal(Base64.getDecoder().decode(token)), Charsets.UTF_8)
    }

    private fun md5(data: ByteArray) = MessageDigest.getInstance("MD5").digest(data).joinToString("") { "%02x".format(it) }

    private fun sha256(s: String) = MessageDigest.getInstance("SHA-256").digest(s.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }

    companion object {
        /** There is no voice SDK service here; its app id is 0. */
        const val SDK_APP_ID = 0

        /** Req.term of the Android client, the only kind that speaks to this server. */
        private const val TERM_ANDROID = 2

        /** A head picture's token is the user id, not its MD5. */
        private const val HEADER_TYPE = ResourceManager.TYPE_HEADER
        private val TOKEN = Regex("[0-9A-Za-z]+")
    }
}
