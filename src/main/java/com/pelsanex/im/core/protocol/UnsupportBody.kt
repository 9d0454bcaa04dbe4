/*
 * Keeps a message body of an unrecognised kind as a raw map, usable directly as a mutable map by
 * delegation. mtype is read from the map's "mtype" entry as an integer, or is -1 when that entry
 * is missing or not a number.
 */
package com.pelsanex.im.core.protocol

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.android.parcel.RawValue

@Parcelize
data class UnsupportBody(val map: HashMap<String, @RawValue Any?>):MsgBody,MutableMap<String, Any?> by map,Parcelable {
    override val mtype: Int= (map["mtype"] as? Number)?.toInt()?:-1
}
