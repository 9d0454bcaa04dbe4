package com.pelsanex.im.core.protocol

/**
 * One's own data as the server keeps it: every entry (most-often users, departments and groups,
 * session settings) with its type and value.
 */
class GetMyDataRsp(var t: Long = 0, var settings: List<SessionSetting>? = null) : Rsp()
