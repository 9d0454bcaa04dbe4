package com.pelsanex.im.core

import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.FileBody
import java.io.Serializable

/** What the file screen needs to fetch and show a message's attachment (ResourceManager.downloadAttachment). */
class DownloadParam(
        val mid: String,
        val mtype: Int,
        val token: String,
        val name: String,
        val bytes: Long,
        val localPath: String?
) : Serializable

/** The attachment of this message (its first body) as a DownloadParam; a message without one gives empty fields. */
fun ChatMessage.toDownloadParam(): DownloadParam {
    val body = msgs?.getOrNull(0) as? FileBody
    return DownloadParam(mid, msgs?.getOrNull(0)?.mtype ?: bodyType, body?.token ?: "", body?.name ?: "", body?.bytes ?: 0, body?.localPath)
}
