/*
 * Parcelable message body for voice chat: creator, room, audio type and optional id lists.
 */
package com.pelsanex.im.core.protocol

import android.os.Parcelable
import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class VoiceChatBody(
    var createrid: Long = 0,
    var roomid: Int = 0,
    var audiotype: Int = 0,
    val toids: MutableList<Long>? = null,
    val addids: List<Long>? = null
) : MsgBody, Parcelable {
    /**
     * Fixed VOICECHAT type, not a constructor parameter.
     */
    override val mtype = MessageType.VOICECHAT.value
}
