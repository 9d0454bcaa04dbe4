package com.zenmera.lib.ui.chat

import com.google.gson.Gson
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.protocol.VideoConferenceBody
import com.zenmera.lib.util.bizutil.BizVideoClient
import java.io.Serializable

/*
 * The names the conference-message tap of ChatMsgClickListener uses, joined with the meeting code
 * the app has: the body of a conference message (mtype 151) is the VideoConferenceBody, a meeting
 * is entered through BizVideoClient.
 */

/** The body of a conference message, as the meeting code calls it. */
typealias MeetingBody = VideoConferenceBody

/** One meeting: where to enter it and how the member comes in (muted, camera off, ...). */
class Conference : Serializable {
    var roomId: String = ""
    var confno: String = ""
    var baseurl: String? = null
    var sceneInfo: String? = null
    var createrId: String? = null
    var passwd: String? = null
    var cipher: String? = null
    var isAutoMute = false
    var isVideoMute = false
    var isAutoPlayVoice = true
    var isEnableEar = false
    var isAutoAccept = false
    var isOpenGaussCard = false
    var isEncodeGaussCard = false
    var userId: String? = null
    var volumeSet = 0
    var cameraResolverSet = 0
    var sdkType = 0
    var startTime: Long? = null
}

object ConferenceInfo {
    /** Entered as a member, not as the host. */
    const val TYPE_MEMBER_MEETING = 1
    const val TYPE_HOST_MEETING = 0
}

/** The meeting being looked at or entered. */
class ConferenceManager private constructor() {
    var conference: Conference? = null

    companion object {
        private val instance = ConferenceManager()

        @JvmStatic
        fun getInstance() = instance
    }
}

object VideoConferenceUtils {
    fun getConferenceFromBody(body: MeetingBody): Conference = Conference().apply {
        roomId = body.confid
        confno = body.confid
        baseurl = body.protocoljoinurl
        sceneInfo = body.confid
        createrId = body.createrid
        startTime = body.confstarttime
        userId = IMClient.currentUserId.toString()
    }

    /** info is the scene server's meeting record; its fields carry the Conference's names. */
    fun getConferenceFromResponse(info: Any?, uid: Long): Conference {
        val gson = Gson()
        val conference = gson.fromJson(gson.toJson(info), Conference::class.java) ?: Conference()
        conference.userId = uid.toString()
        return conference
    }
}

object NetworkUtils {
    /**
     * Enters the meeting: the host starts it, a member joins it under their name (muting and
     * camera are the meeting client's own settings). Starts from the application, so it needs no
     * screen of its own.
     */
    @Suppress("FunctionName", "UNUSED_PARAMETER")
    fun ConferencePriblic(roomId: String, confno: String, baseurl: String?, sceneInfo: String, isJoin: Boolean, type: Int,
                          passwd: String?, cipher: String?, isAutoMute: Boolean, isVideoMute: Boolean, isAutoPlayVoice: Boolean,
                          isEnableEar: Boolean, isAutoAccept: Boolean, isOpenGaussCard: Boolean, isEncodeGaussCard: Boolean,
                          userId: String?, nickName: String?, volumeSet: Int, cameraResolverSet: Int, sdkType: Int,
                          conference: Conference, sessionType: Int) {
        ConferenceManager.getInstance().conference = conference
        val context = IMClient.context
        if (type == ConferenceInfo.TYPE_HOST_MEETING) {
            BizVideoClient.startMeetingUrl(context, baseurl, confno, userId)
        } else {
            val name = nickName ?: IMClient.userManager.getUserById(IMClient.currentUserId)?.name
            BizVideoClient.joinMeetingUrl(context, baseurl, name, userId, confno, conference.createrId)
        }
    }
}
