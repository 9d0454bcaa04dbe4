/*
 * Parcelable message body announcing a web app upgrade: a required version and integer upgrade
 * value, plus optional url and info. mtype is always WEBAPP_UPGRADE's value.
 */
package com.pelsanex.im.core.protocol

import android.os.Parcelable
import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpgradeBody(val ver:String
                  ,val url:String?=null
                  ,val upgrade :Int
                  ,val info :String?=null
                  ):MsgBody, Parcelable {
    override val mtype: Int= MessageType.WEBAPP_UPGRADE.value
}
