/*
 * Parcelable message body carrying an id and a total; its mtype is always the WEBAPP_REMIND
 * message type's value.
 */
package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AppRemindBody(
    val id: Long,
    val total: Long
) : MsgBody {
    override val mtype: Int = MessageType.WEBAPP_REMIND.value
}
