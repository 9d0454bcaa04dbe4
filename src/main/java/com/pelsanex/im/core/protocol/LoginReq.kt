package com.pelsanex.im.core.protocol

/**
 * All four fields are non-null with no defaults, so each must be supplied.
 */
data class LoginReq(
        var account: String,
        var token: String,
        var mac: String,
        var devtoken: String
): Req()
