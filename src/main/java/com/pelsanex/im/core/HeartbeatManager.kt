package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.HeartbeatReq
import com.pelsanex.im.core.protocol.HeartbeatRsp
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.TimeUtils
import com.pelsanex.im.utils.check
import com.pelsanex.im.utils.gson
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * While online, beats every config.heartbeatSeconds: each reply sets the server-time offset
 * (TimeUtils); a beat that fails means the connection is gone.
 */
class HeartbeatManager(private val im: IMClient) {
    private var beats: Disposable? = null

    @Synchronized
    fun start() {
        beats?.dispose()
        beats = Observable.interval(0, im.config.heartbeatSeconds, TimeUnit.SECONDS)
                // A tick after the connection is lost, which IMNetty reports itself, sends nothing:
                // sendObservable would log in again, beside the reconnect that the loss starts.
                .filter { IMNetty.instance().isConnected }
                .concatMapSingle {
                    val t = System.currentTimeMillis()
                    im.sendObservable(ImProtocol.HEARTBEAT, HeartbeatReq(t))
                            .map { gson.fromJson(it.data, HeartbeatRsp::class.java) }
                            .check()
                }
                .subscribe({ rsp ->
                    // The server read its clock halfway through the round trip.
                    TimeUtils.serverOffset = rsp.now - (rsp.t + System.currentTimeMillis()) / 2
                }, { e ->
                    Log.e("heartbeat failed", e)
                    im.onDisconnect()
                })
    }

    @Synchronized
    fun stop() {
        beats?.dispose()
        beats = null
    }
}
