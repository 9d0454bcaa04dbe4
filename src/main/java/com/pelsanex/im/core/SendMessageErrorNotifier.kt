/*
 * Error consumer for one message's send: it logs the failure, converts it with toIMException and
 * reports the code and message to that message's status callback.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Consumer

/**
 * 消息发送时出错通知监听器
 * @see SendMessageSucceeded
 */
internal class SendMessageErrorNotifier(val msg: com.pelsanex.im.core.bean.ChatMessage) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        com.pelsanex.im.utils.Log.e("file3"+e.message)
        e.printStackTrace()
        val e = e.toIMException()
        // A null message becomes the text "null" after concatenation.
        msg.messageStatusCallback?.onError(e.code, e.message+"")
    }
}
