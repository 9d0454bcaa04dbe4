/*
 * Sends a chat message to the server and records the success locally. apply works on the
 * constructor's msg, not on its argument. It first scans the content for sensitive words and, on a
 * hit, reports a violation without waiting for the result. It then sends command 4100 with the
 * message request and parses the reply as SendMsgRsp. After check() passes, it reloads the stored
 * message by the returned mid, marks it sent, refreshes its receipt counts and pushes it to the
 * conversation and to change listeners.
 */
package com.pelsanex.im.core

import com.google.gson.reflect.TypeToken
import com.pelsanex.im.core.http.ApiClient
import com.pelsanex.im.core.protocol.SendMsgRsp
import com.pelsanex.im.core.service.MessageService
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.SensitiveWordsUtils
import com.pelsanex.im.utils.check
import com.pelsanex.im.utils.gson

import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

/**
 * 发送网络请求
 * @see SendMessageUpload
 */
internal class SendMessageRequest(
        val manager: ChatManager,
        val msg: com.pelsanex.im.core.bean.ChatMessage
) : Function<com.pelsanex.im.core.bean.ChatMessage, Single<SendMsgRsp>> {
    override fun apply(it: com.pelsanex.im.core.bean.ChatMessage): Single<SendMsgRsp> {
        /**
         * 敏感词检测
         * */
        if(!msg.content.isNullOrEmpty())
        {
            var temp = SensitiveWordsUtils.findText(msg.content)
            if(!temp.isNullOrEmpty())
            {
                // A nonzero toid means a one-to-one message reported under toid, with flag 0.
                // Otherwise it is a group message reported under sid, with flag 1.
                var fid = msg.sid
                var isGroup = true

                if (msg.toid != 0L) {
                    isGroup = false
                    fid = msg.toid.toString()
                }
                // This report runs apart from the send on the io scheduler, and its result or
                // error is only logged, so it can't block or fail the send.
                ApiClient.saveViolate(
                        if (isGroup) 1 else 0,
                        fid,
                        msg.content,
                        temp.toString())
                        .subscribeOn(Schedulers.io()).subscribe({
                            Log.e("saveViolate=$it")
                        }, {
                            Log.e("aaa saveViolate onError=$it")
                        })
            }
        }

        // The parse runs only for a successful reply, and a null data field throws, which turns
        // into an error of this Single.
        val single :Single<SendMsgRsp>  = manager.im.sendObservable(4100, msg.toReq())
                .map { it: CommondResp ->
                gson.fromJson<SendMsgRsp>(it.data!!, object : TypeToken<SendMsgRsp>() {}.type)
            }

        return single.check().doOnSuccess {
            // The lookup uses the mid from the server reply. If no stored message matches, nothing
            // is updated and the response still passes through.
            val resultMessage = MessageService.findById(it.mid)
            resultMessage?.apply {
                sendStatus = 1
                // Receipt counts are recomputed from storage: the false query fills unReceiptCount
                // and the true query fills receiptCount.
                unReceiptCount = MessageService.getReceiptedCount(mid, false).toInt()
                receiptCount = MessageService.getReceiptedCount(mid, true).toInt()

                // The message is persisted first, then the same updated object goes to the
                // conversation and to the change listeners.
                MessageService.update(resultMessage)
                manager.updateConversation(resultMessage)
                manager.onMessageChanged(mutableListOf(this))
            }
        }


    }

}
