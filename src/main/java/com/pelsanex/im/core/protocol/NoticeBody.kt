/*
 * Parcelable notification message body; type, subject and digest must be given, every other field
 * defaults to null.
 */
package com.pelsanex.im.core.protocol

import android.os.Parcelable
import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NoticeBody(
    var type:Int,
    var key:String? = null,
    var subject:String,
    var subject2:String? = null,
    var digest:String,
    var logo:String? = null,
    var appurl:String? = null,
    var pcurl:String? = null,
    var author:String? = null,
    var principal:String? = null,
) : MsgBody, Parcelable {
    /**
     * Declared in the body, not the constructor, so Parcelize does not write it and each instance
     * reports NOTIFICATION.
     */
    override val mtype: Int = MessageType.NOTIFICATION.value

}
