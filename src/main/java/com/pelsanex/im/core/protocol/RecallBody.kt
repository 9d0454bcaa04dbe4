/*
 * Parcelable recall body carrying mid and t; its mtype is always the RECALL type.
 */
package com.pelsanex.im.core.protocol

import android.os.Parcelable
import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class RecallBody(
    val mid : String,
    val t : Long,
) : MsgBody,Parcelable {
    override val mtype: Int = MessageType.RECALL.value

}
