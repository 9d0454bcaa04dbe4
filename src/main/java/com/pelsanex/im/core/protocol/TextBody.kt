/*
 * Parcelable message body holding plain text, with mtype always set to the TEXT message type's
 * value.
 */
package com.pelsanex.im.core.protocol

import android.os.Parcelable
import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TextBody(var text: String = "") : MsgBody, Parcelable {
    override val mtype: Int= MessageType.TEXT.value
}
