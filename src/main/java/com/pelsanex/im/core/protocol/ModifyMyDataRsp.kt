package com.pelsanex.im.core.protocol

/**
 * Reply to a change of the user's own data.
 */
class ModifyMyDataRsp(var t: Long = 0) : Rsp()
