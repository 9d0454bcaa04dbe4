package com.pelsanex.im.core.protocol

/**
 * Sets (or, with del, removes) one entry of one's own data; the entry is keyed by its type and value.
 */
data class ModifyMyDataReq(var setting: SessionSetting, var del: Boolean = false) : Req()
