package com.pelsanex.im.core.protocol

/**
 * Extends Rsp; all four fields are required, and ids must be non-null. The meeting running in the
 * room comes under the names a Conference reads (VideoConferenceUtils.getConferenceFromResponse
 * copies this answer into one): roomId and confno its id, baseurl its join link, createrId its
 * creator; null while the chat has none.
 */
internal class MeetingRoomInfoRsp(
        var sid: String,
        var membernum: Int,
        var ids: List<Long>,
        var term: Int,
        var roomId: String? = null,
        var confno: String? = null,
        var baseurl: String? = null,
        var sceneInfo: String? = null,
        var createrId: String? = null
):Rsp()
