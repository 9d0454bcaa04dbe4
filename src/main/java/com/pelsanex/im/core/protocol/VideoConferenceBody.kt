package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.Parcelize

/**
 * 视频会议邀请: the meeting id, its creator, the join and host-start links and its start time.
 */
@Parcelize
data class VideoConferenceBody(
        var toids: List<Long>? = null,
        var confid: String = "",
        var createrid: String = "",
        var protocoljoinurl: String = "",
        var protocolhoststarturl: String = "",
        var confstarttime: Long? = null
) : MsgBody {
    override val mtype: Int = MessageType.VIDEOCONFERENCE.value
}
