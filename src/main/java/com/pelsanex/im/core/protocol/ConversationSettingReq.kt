package com.pelsanex.im.core.protocol

/**
 * A change of the user's own data about one session (the reply is a ModifyMyDataRsp): its setting
 * (pinned, notices shielded), or whether it is among the most-often groups, whichever is given.
 */
class ConversationSettingReq(
        var sid: String = "",
        var setting: SessionSetting? = null,
        var ofter: SessionOfterSetting? = null
) : Req()
