/*
 * Parcelable message body holding mid, fromid and text, whose mtype is always
 * MessageType.REPLY_BEGIN.
 */
package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RefsHeadBody(
    var mid: String = "",
    var fromid: Long = 0L,
    var text: String = "",
) : MsgBody {
    override val mtype: Int = MessageType.REPLY_BEGIN.value


}
