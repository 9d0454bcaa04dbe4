/*
 * Reply to an access request, extending Rsp with a nullable server list, token, version and
 * upgrade fields, and user identity; every field has a default, so the class can be built with no
 * arguments.
 */
package com.pelsanex.im.core.protocol

data class AccessResp(
    var servers: List<Server>? = null,
    var token: String = "",
    var extra: String = "",
    var ver: String = "",
    var url: String = "",
    var upgrade: Int = 0,
    var info: String = "",
    var uid: Long = 0L,
    var sex: Boolean = true,
    var cname: String = "",
    var ename: String = ""
) : Rsp()
