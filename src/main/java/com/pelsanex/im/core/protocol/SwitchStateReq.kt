package com.pelsanex.im.core.protocol

/** Presence change (ImProtocol.STATUS_*); answered with a LogoutRsp. */
data class SwitchStateReq(var status: Int) : Req()
