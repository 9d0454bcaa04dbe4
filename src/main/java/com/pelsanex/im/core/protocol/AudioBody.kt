/*
 * Voice message payload: duration, optional speech-to-text, and the FileBody file fields,
 * parcelable via @Parcelize.
 */
package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AudioBody(
    var t: Int = 0,                            //语音时长
    var showTextview: Boolean = false,          //是否显示语音转文字
    var voiceToText: String = "",               //语音转文字
    override var token: String = "",
    override var bytes: Long = 0L,
    override var md5: String = "",
    override var name: String = "",
    override var localPath: String? = null
) :
    MsgBody, FileBody {
    /**
     * Declared in the body, so it stays out of equals, copy and the parcel, and is always the
     * voice type.
     */
    override val mtype = MessageType.VOICE.value
}
