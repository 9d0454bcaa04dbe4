package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.AccessResp
import com.pelsanex.im.utils.gson
import io.netty.bootstrap.Bootstrap
import io.netty.channel.Channel
import io.netty.channel.ChannelHandler
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelInitializer
import io.netty.channel.ChannelOption
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.channel.nio.NioEventLoopGroup
import io.netty.channel.socket.SocketChannel
import io.netty.channel.socket.nio.NioSocketChannel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.IOException

/**
 * The long-lived TCP connection to the IM server (ImProtocol framing), plus the short access exchange
 * that comes before it.
 */
class IMNetty private constructor() {

    /** Receives the packets of the long connection and its loss. */
    interface MessageHandler {
        fun onMessage(type: Int, sn: Int, cmd: Int, data: String)
        fun onDisconnect()
    }

    private val group by lazy { NioEventLoopGroup(1) }

    @Volatile
    private var channel: Channel? = null

    @Volatile
    private var handler: MessageHandler? = null

    val isConnected: Boolean
        get() = channel?.isActive == true

    fun setMessageHandler(h: MessageHandler) {
        handler = h
    }

    private fun bootstrap(inbound: ChannelHandler): Bootstrap = Bootstrap().group(group)
            .channel(NioSocketChannel::class.java)
            .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, ImProtocol.CONNECT_TIMEOUT_MS)
            .option(ChannelOption.TCP_NODELAY, true)
            .handler(object : ChannelInitializer<SocketChannel>() {
                override fun initChannel(ch: SocketChannel) {
                    ImProtocol.addCodec(ch.pipeline())
                    ch.pipeline().addLast(inbound)
                }
            })

    /** Opens the long connection; false when it can't be had. */
    fun connect(ip: String, port: Int): Boolean {
        val future = bootstrap(object : SimpleChannelInboundHandler<ImPacket>() {
            override fun channelRead0(ctx: ChannelHandlerContext, msg: ImPacket) {
                handler?.onMessage(msg.type, msg.sn, msg.cmd, msg.body)
            }
        }).connect(ip, port).awaitUninterruptibly()
        if (!future.isSuccess) return false
        val ch = future.channel()
        channel = ch
        // A connection lost on its own (not through stop()) is reported.
        ch.closeFuture().addListener {
            if (channel === ch) {
                channel = null
                handler?.onDisconnect()
            }
        }
        return true
    }

    fun stop() {
        val ch = channel
        channel = null
        ch?.close()
    }

    fun sendPackage(type: Int, sn: Int, cmd: Int, json: String): Completable = Completable.create { emitter ->
        val ch = channel
        if (ch == null || !ch.isActive) {
            emitter.onError(IOException("not connected"))
        } else {
            ch.writeAndFlush(ImPacket(type, sn, cmd, json)).addListener {
                if (it.isSuccess) emitter.onComplete() else emitter.tryOnError(it.cause())
            }
        }
    }

    /** The access step: one request on a connection of its own to the access server, closed after the reply. */
    fun access(ip: String?, port: Int, json: String): Single<AccessResp> = Single.create<AccessResp> { emitter ->
        if (ip.isNullOrEmpty() || port <= 0) {
            emitter.onError(IMException.create(ResultCode.NO_SERVER))
            return@create
        }
        val future = bootstrap(object : SimpleChannelInboundHandler<ImPacket>() {
            override fun channelRead0(ctx: ChannelHandlerContext, msg: ImPacket) {
                if (msg.cmd == ImProtocol.ACCESS) {
                    emitter.onSuccess(gson.fromJson(msg.body, AccessResp::class.java))
                    ctx.close()
                }
            }

            override fun channelInactive(ctx: ChannelHandlerContext) {
                emitter.tryOnError(IOException("access connection closed"))
            }
        }).connect(ip, port).awaitUninterruptibly()
        if (!future.isSuccess) {
            emitter.tryOnError(future.cause())
            return@create
        }
        val ch = future.channel()
        emitter.setCancellable { ch.close() }
        ch.writeAndFlush(ImPacket(ImProtocol.TYPE_REQUEST, 0, ImProtocol.ACCESS, json))
    }.observeOn(Schedulers.io()) // what follows connects and waits, which Netty's own threads may not

    companion object {
        private val INSTANCE = IMNetty()

        @JvmStatic
        fun instance(): IMNetty = INSTANCE
    }
}
