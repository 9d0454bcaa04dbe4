/*
 * Message body holding only the auto-reply text, tagged with the auto-reply type.
 */
package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AutoReplyBody(
    val text: String
) : MsgBody {
    override val mtype = MessageType.AUTO_REPLY.value
}
