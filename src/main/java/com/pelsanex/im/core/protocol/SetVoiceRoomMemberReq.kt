/*
 * Carries an optional session id, a required room number and a nullable id list.
 */
package com.pelsanex.im.core.protocol

class SetVoiceRoomMemberReq(
        var sid: String? = null,
        var roomid: Int,
        var ids: List<Long>?)
