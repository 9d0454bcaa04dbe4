/*
 * Plain data holder, not a Room entity, for a token, version fields and user profile values.
 */
package com.pelsanex.im.core.bean

/**
 * Every field has a default, so it can be built with no arguments.
 */
data class UserInfo(
        var token: String = "",
        var ver: String = "",
        var url: String = "",
        var upgrade: Int = 0,
        var info: String = "",
        var uid: Long = 0,
        var sex: Boolean = true,
        var cname: String = "",
        var ename: String = ""
)
