/*
 * Login reply extending Rsp; times default to 0, powers to null.
 */
package com.pelsanex.im.core.protocol

data class LoginRsp(
        var utime: Long = 0,
        var dtime: Long = 0,
        var dutime: Long = 0,
        val powers: Powers? = null
) : Rsp()
