/*
 * After a download, reloads the message by its mid from MessageService into the ref. If the first
 * body of that message is a FileBody, filePath becomes its local path, and the reloaded message is
 * then saved.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.FileBody
import com.pelsanex.im.core.service.MessageService
import com.pelsanex.im.core.service.save

import io.reactivex.functions.Action

import kotlin.jvm.internal.Ref

internal class DownloadResSaveAction(private val m: Ref.ObjectRef<ChatMessage?>, private val msg: ChatMessage, private val filePath: String?) : Action {

    @Throws(Exception::class)
    override fun run() {
        // The ref is overwritten even when findById gives null, and in that case the rest of this
        // method does nothing.
        m.element = MessageService.findById(msg.mid)
        m.element?.msgs?.get(0)?.let { body ->
            if (body is FileBody) {
                body.localPath = filePath
            }
            // The save runs whenever a first body exists, even when that body is not a FileBody.
            m.element?.save()
        }
    }
}
