/*
 * Parcelable image message body: pixel width and height plus the overridden file fields,
 * defaulting to zero or empty, with localPath null.
 */
package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType

import kotlinx.android.parcel.Parcelize

/**
 * 表示图片类型
 */
@Parcelize
data class ImgBody(
        var sizew: Int = 0,
        var sizeh: Int = 0,
        override var token: String = "",
        override var bytes: Long = 0,
        override var md5: String = "",
        override var name: String = "",
        override var localPath: String? = null
)
    : MsgBody, FileBody {
    /**
     * Not parcelled; set anew on each instance.
     */
    override val mtype: Int = MessageType.IMAGE.value
}
