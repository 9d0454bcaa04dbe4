/*
 * Login request fields; Gson serializes appType as "mac" and deviceToken as "devtoken".
 */
package com.pelsanex.im.core.protocol

import com.google.gson.annotations.SerializedName

data class LoginReq(
        var account: String,
        var token: String,
        @SerializedName("mac") var appType: String,
        @SerializedName("devtoken") var deviceToken: String
): Req()
