/*
 * Processes messages pulled from the server while offline. Each message is normalized first.
 * Ordinary messages are stored, recalls and receipts go to ChatManager, and each session's
 * conversation is refreshed with its newest message. Listeners are then notified on the main
 * thread, and the list is passed to syncMsg. These steps run in that order as several separate
 * filters over the same list. A null list is skipped by the first loop but throws at the insert.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.FileBody
import com.pelsanex.im.core.protocol.VoiceChatBody
import com.pelsanex.im.core.service.MessageService
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.gson
import com.pelsanex.im.utils.isFromMySelf

import io.reactivex.functions.Consumer

internal class OfflineMsgConsumer(private val chatManager: ChatManager) : Consumer<MutableList<ChatMessage>?> {
    override fun accept(list: MutableList<ChatMessage>?) {
        Log.e("aaa getOfflineMsg  ${gson.toJson(list)}")
        list?.forEach { message: ChatMessage ->
            //从离线拉下来的消息，如果是通话的取消状态的要清理掉,主动获取的已读状态都是自己发的消息
            if (message.isFromMySelf()) {
                message.addFlag(1)
            }

            message.msgs?.forEach { body ->
                if (body is FileBody) {
                    // File bodies lose any local path, so the stored record points at no local
                    // file.
                    body.localPath = null
                }
            }

            message.sendStatus = 1
            message.preProcess()
        }

        //保存除撤回、回执和取消通话外的消息
        MessageService.insertBatch(list!!.filter {
            // Bodies of type VoiceChatBody with audiotype 5 are left out. Messages without a
            // VoiceChatBody still pass, because the safe cast gives null and null is not equal to
            // 5.
            !it.isRecallMessage() && !it.isReceiptToMessage() && (it.messageBody as? VoiceChatBody)?.audiotype != 5
        })


        list.filter {
            it.isRecallMessage()
        }.forEach { msg ->
            chatManager.handlerRecallMessage(msg, false)
        }

        // 实现回执
        list.filter {
            it.isReceiptToMessage()
        }.forEach { msg ->
            chatManager.handleReceiptMessage(msg, false)
        }

        //需要用户感知的更新会话列表
        list.filter {
            // This is the same filter as the insert. The remaining messages are grouped by sid,
            // and the message with the largest t in each group goes to updateConversation. For
            // example, two messages in one sid with t 5 and t 9 update that conversation once,
            // with the t 9 message.
            !it.isRecallMessage() && !it.isReceiptToMessage() && (it.messageBody as? VoiceChatBody)?.audiotype != 5
        }.groupBy { it.sid }.forEach { (_, u) ->
            chatManager.updateConversation(u.maxBy { it.t })
        }

        // Listeners get the full list, recalls and receipts included, and only when the list is
        // non-empty.
        if (!list.isEmpty()) {
            synchronized(chatManager.msgListeners) {
                chatManager.im.runOnMainThread {
                    chatManager.msgListeners.forEach {
                        it.onMessageReceived(list)
                    }
                }
            }
        }

        // syncMsg receives the whole list, even when it is empty.
        chatManager.syncMsg(list)
    }

}
