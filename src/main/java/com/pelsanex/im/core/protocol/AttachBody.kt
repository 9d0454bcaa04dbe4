/*
 * Parcelable attachment message body that serves as both MsgBody and FileBody, with token, byte
 * size, md5, name and an optional local path.
 */
package com.pelsanex.im.core.protocol

import android.os.Parcelable

import com.pelsanex.im.core.bean.MessageType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AttachBody(
        override var token: String = "",
        override var bytes: Long = 0,
        override var md5: String = "",
        override var name: String = "",
        override var localPath : String?=null
) : MsgBody, FileBody, Parcelable {

        /**
         * Constant ANNEX type code, declared outside the constructor.
         */
        override val mtype: Int = MessageType.ANNEX.value

}
