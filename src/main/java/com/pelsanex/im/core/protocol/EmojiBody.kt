/*
 * Parcelable EMOT message body holding a key and text, both defaulting to empty.
 */
package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmojiBody(
    val key: String = "",
    val text: String = ""
) : MsgBody {
    override val mtype: Int = MessageType.EMOT.value
}
