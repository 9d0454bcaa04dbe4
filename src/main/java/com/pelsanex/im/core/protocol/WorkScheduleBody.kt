/*
 * Carries a schedule entry as a parcelable message body whose fields all default to empty or zero.
 */
package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WorkScheduleBody(
        var id: String = "",
        var subject: String = "",
        var digest: String = "",
        var start_time: Int = 0,
        var end_time: Int = 0,
        var duration: Int = 0,
        var state: Int = 0,
        var update_time: Int = 0,
        var create_time: Int = 0,
        var appurl: String = "",
        var pcurl: String = ""
) : MsgBody {
    /**
     * Declared in the body rather than the constructor, so it stays out of data-class equals and
     * copy, and always reads WEBAPP_SCHEDULE.
     */
    override val mtype: Int = MessageType.WEBAPP_SCHEDULE.value
}
