package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.Parcelize

/**
 * 合并转发消息: the forwarded messages travel as a zip file (password key), briefs are the preview lines.
 */
@Parcelize
data class MergeForwardBody(
        var title: String = "",
        var briefs: List<String>? = null,
        var key: String = "",
        override var token: String = "",
        override var bytes: Long = 0,
        override var md5: String = "",
        override var name: String = "",
        override var localPath: String? = null
) : MsgBody, FileBody {
    override val mtype: Int = MessageType.FORWARD.value
}
