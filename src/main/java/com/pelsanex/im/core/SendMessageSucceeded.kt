/*
 * Success consumer that marks the in-memory message as sent (status 1) and notifies its status
 * callback, without writing to storage.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.SendMsgRsp

import io.reactivex.functions.Consumer

internal class SendMessageSucceeded(val msg: com.pelsanex.im.core.bean.ChatMessage) : Consumer<SendMsgRsp> {
    override fun accept(rsp: SendMsgRsp) {
        msg.sendStatus = 1
        msg.messageStatusCallback?.onSuccess()
    }
}
