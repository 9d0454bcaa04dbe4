/*
 * Identity mapping for MeetingRoomInfoRsp, where apply returns the same object it receives.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.MeetingRoomInfoRsp

import io.reactivex.functions.Function

internal object MeetingRoomInfoIdentity : Function<MeetingRoomInfoRsp, MeetingRoomInfoRsp> {
    override fun apply(it: MeetingRoomInfoRsp): MeetingRoomInfoRsp {
        return it
    }
}
