/*
 * Expands a merge-forward message into the messages it bundles. It reads JSON from the zip at the
 * local path of the body using its key, then parses the JSON into a ChatMessage list. Each entry
 * is preprocessed and given sendStatus 1, and the whole list is marked read through MessageService
 * before it is returned.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.MergeForwardBody
import com.pelsanex.im.core.service.MessageService
import com.pelsanex.im.utils.ZipUtils
import com.pelsanex.im.utils.gson

import io.reactivex.functions.Function

object MergeMessageBodyMapper : Function<ChatMessage, MutableList<ChatMessage>> {
    override fun apply(m: ChatMessage): MutableList<ChatMessage> {
        // Only the first body is checked, so a message with no bodies, or with a first body that
        // is not a MergeForwardBody, yields a new empty list.
        m.msgs?.getOrNull(0)?.let {
            if (it is MergeForwardBody) {
                val json = ZipUtils.readZip(it.localPath, it.key)
                val list: MutableList<ChatMessage> = gson.fromJson(json, MergeMsgListTypeToken().type)
                list.forEach { message ->
                    message.preProcess()
                    message.sendStatus = 1
                }

                MessageService.setRead(list)
                return list
            }
        }
        return ArrayList()
    }
}
