/*
 * Tries each entry of IMClient.servers in list order and emits true on the first successful
 * connect, or an error when none connects.
 */
package com.pelsanex.im.core

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal object LoginServerSubscriber : SingleOnSubscribe<Boolean> {
    override fun subscribe(emt: SingleEmitter<Boolean>) {
        // servers is asserted non-null; LoginSuccessConsumer fills it from the access response.
        val mServer = IMClient.servers!!.find { server ->
            IMClient.extractIp(server.addr).let {
                // Every attempt stops IMNetty and sets the message handler again before it
                // connects; find stops at the first connect that returns true.
                IMNetty.instance().stop()
                IMNetty.instance().setMessageHandler(IMClient.msgCallback)
                return@find IMNetty.instance().connect(it, server.port)
            }
        }

        if (mServer != null) {
            emt.onSuccess(true)
        } else {
            emt.onError(RuntimeException("无法连接服务器"))
        }
    }
}
