/*
 * Error consumer for a send: it prints the trace, sets send status 2 and writes the message back
 * through MessageService.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.service.MessageService

import io.reactivex.functions.Consumer

/**
 * 发送消息失败
 */
internal class SendMessageFailed(val msg: com.pelsanex.im.core.bean.ChatMessage) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
        //消息发送状态回写数据库
        msg.sendStatus = 2
        MessageService.update(msg)
    }
}
