/*
 * Parcelable message body that holds the id and name of a contact mentioned with @.
 */
package com.pelsanex.im.core.protocol

import android.os.Parcelable

import com.pelsanex.im.core.bean.MessageType

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AtBody(
        var id : Long = 0L,  // 被@联系人的id
        var name : String = ""  //被@联系人的名字
) : MsgBody , Parcelable {
    /**
     * Fixed to the AT type code, the same for every instance.
     */
    override val mtype: Int = MessageType.AT.value
}
