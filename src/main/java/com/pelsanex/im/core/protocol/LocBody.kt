/*
 * Location message payload: address, building name and coordinates.
 */
package com.pelsanex.im.core.protocol

import com.pelsanex.im.core.bean.MessageType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocBody(
        var address: String? = "",
        var buildingName: String? = "",
        var latitude: Double = 0.0,
        var longitude: Double = 0.0
) : MsgBody {

    /**
     * Body property, so Parcelize does not write it to the parcel.
     */
    override val mtype = MessageType.LOCATION.value
}
