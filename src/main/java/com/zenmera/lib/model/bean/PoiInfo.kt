/*
 * Holds a named place with its address and latitude/longitude coordinates.
 */
package com.zenmera.lib.model.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PoiInfo(var name: String = "", var address: String = "", var latitude: Double = 0.0, var longitude: Double = 0.0) : Parcelable
