/*
 * Parcelable message body for a work flow item, with text fields defaulting to empty strings.
 */
package com.pelsanex.im.core.protocol

import android.os.Parcelable
import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WorkFlowBody(
    var flowid: String = "",
    var type: Int = 0,
    var name: String = "",
    var subject: String = "",
    var digest: String = "",
    var creator: String = "",
    var appurl: String = "",
    var pcurl: String = ""
) : MsgBody, Parcelable {
    /**
     * Every instance reports the WEBAPP_FLOW type value.
     */
    override val mtype = MessageType.WEBAPP_FLOW.value
}
