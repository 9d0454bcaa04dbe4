/*
 * Parcelable message body holding id and text, whose mtype is always MessageType.REPLY_END.
 */
package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RefsEndBody(
    var id: Long = 0,
    var text: String = "",
) : MsgBody {
    override val mtype: Int = MessageType.REPLY_END.value


}
