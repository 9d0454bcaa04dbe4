package com.pelsanex.im.core

import io.netty.buffer.ByteBuf
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelPipeline
import io.netty.handler.codec.ByteToMessageCodec
import io.netty.handler.codec.LengthFieldBasedFrameDecoder

/**
 * The wire protocol of the IM connection, shared by IMNetty and the stand-in server (stubs/).
 *
 * A packet is `[int length][byte type][int sn][int cmd][UTF-8 JSON body]`, length counting the bytes
 * after it. Requests are 0x10nn, server notices 0x20nn, acks of notices 0x80nn (the tree fixes 4098,
 * 4100, 4112, 8208 and 32784). A reply keeps the request's sn; notices the server starts carry sn 0.
 */
object ImProtocol {
    const val TYPE_REQUEST = 0
    const val TYPE_RESPONSE = 1
    const val TYPE_NOTICE = 2
    const val TYPE_ACK = 3

    const val ACCESS = 0x1001
    const val LOGIN = 0x1002
    const val HEARTBEAT = 0x1003
    const val SEND_MSG = 0x1004
    const val SWITCH_STATE = 0x1005
    const val SYNC_MSG = 0x1006
    const val RECALL_MSG = 0x1007
    const val GET_OFFLINE_MSG = 0x1008
    const val MODIFY_SESSION = 0x1010
    const val KICK_OUT_NOTICE = 0x2002
    const val MSG_NOTICE = 0x2004
    const val RECALL_MSG_NOTICE = 0x2007
    const val MSG_NOTICE_ACK = 0x8004
    const val RECALL_MSG_NOTICE_ACK = 0x8007
    const val MODIFY_SESSION_NOTICE = 0x2010
    const val MODIFY_SESSION_NOTICE_ACK = 0x8010

    // Sessions, the directory, presence and one's own data (SessionManager, UserManager,
    // DepartmentManager, UserDataManager).
    const val CREATE_SESSION = 0x1011
    const val GET_SESSION_LIST = 0x1012
    const val GET_DEPT_LIST = 0x1013
    const val GET_USER_INFO = 0x1014
    const val GET_USER_STATUS = 0x1015
    const val GET_MY_DATA = 0x1016
    const val MODIFY_MY_DATA = 0x1017
    const val CREATE_SESSION_NOTICE = 0x2011
    const val USER_STATUS_NOTICE = 0x2015
    const val CREATE_SESSION_NOTICE_ACK = 0x8011

    /** Messages (ChatManager): history, voice rooms, meeting rooms, read state. */
    const val GET_MESSAGE = 0x1020
    const val CREATE_VOICE_CALL = 0x1022
    const val JOIN_VOICE_CALL = 0x1023
    const val SET_VOICE_ROOM_MEMBER = 0x1024
    const val VOICE_TOKEN = 0x1025
    const val VOICE_STATE = 0x1026
    const val MEETING_JOIN_LEAVE = 0x1027
    const val MEETING_ROOM_INFO = 0x1028
    const val READ_MSG = 0x1029
    const val VOICE_ROOM_MEMBER = 0x102A
    const val SYNC_MSG_NOTICE = 0x2006

    /** Presence values of SwitchStateReq.status and LogoutRsp.status. */
    const val STATUS_OFFLINE = 0
    const val STATUS_ONLINE = 1

    const val CONNECT_TIMEOUT_MS = 10_000
    private const val MAX_FRAME = 16 shl 20

    fun addCodec(pipeline: ChannelPipeline) {
        pipeline.addLast(LengthFieldBasedFrameDecoder(MAX_FRAME, 0, 4, 0, 4), ImPacketCodec())
    }
}

class ImPacket(val type: Int, val sn: Int, val cmd: Int, val body: String)

class ImPacketCodec : ByteToMessageCodec<ImPacket>() {
    override fun encode(ctx: ChannelHandlerContext, msg: ImPacket, out: ByteBuf) {
        val body = msg.body.toByteArray(Charsets.UTF_8)
        out.writeInt(9 + body.size).writeByte(msg.type).writeInt(msg.sn).writeInt(msg.cmd).writeBytes(body)
    }

    override fun decode(ctx: ChannelHandlerContext, buf: ByteBuf, out: MutableList<Any>) {
        val type = buf.readUnsignedByte().toInt()
        val sn = buf.readInt()
        val cmd = buf.readInt()
        out.add(ImPacket(type, sn, cmd, buf.readCharSequence(buf.readableBytes(), Charsets.UTF_8).toString()))
    }
}
