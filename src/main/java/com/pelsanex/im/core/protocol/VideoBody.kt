package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.Parcelize

/**
 * 视频消息: frame size and duration t (seconds) with the file fields.
 */
@Parcelize
data class VideoBody(
        var sizew: Int = 0,
        var sizeh: Int = 0,
        var t: Int = 0,
        override var token: String = "",
        override var bytes: Long = 0,
        override var md5: String = "",
        override var name: String = "",
        override var localPath: String? = null
) : MsgBody, FileBody {
    override val mtype: Int = MessageType.VIDEO.value
}
