/*
 * Parcelable receipt body for message mid; mtype is fixed to MessageType.RECEIPT and mode defaults
 * to zero.
 */
package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReceiptBody(
    val mid: String,
    val mode: Int = 0
) : MsgBody {
    override val mtype: Int = MessageType.RECEIPT.value
}
