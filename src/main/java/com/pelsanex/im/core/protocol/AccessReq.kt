/*
 * Access request data class for Gson, holding account, password, version and language; password
 * and version are written under the JSON keys psw and ver, and term defaults to 2.
 */
package com.pelsanex.im.core.protocol

import com.google.gson.annotations.SerializedName

data class AccessReq(
    val term: Byte = 2,
    var account: String = "",
    @SerializedName("psw") var password: String = "",
    @SerializedName("ver") var version: String = "",
    var lang: String = "cn"
)
