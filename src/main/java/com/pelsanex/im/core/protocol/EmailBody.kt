/*
 * Parcelable WEBAPP_EMAIL message body; all fields are mutable and default to empty or zero,
 * allowing no-argument construction.
 */
package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmailBody(
    var id: String = "",
    var importance: Int = 0,
    var subject: String = "",
    var digest: String = "",
    var appurl: String = "",
    var pcutl: String = ""
) : MsgBody {
    override val mtype: Int = MessageType.WEBAPP_EMAIL.value
}
