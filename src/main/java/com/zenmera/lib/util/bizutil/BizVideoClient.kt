package com.zenmera.lib.util.bizutil

import android.content.Context
import android.net.Uri
import android.util.Log
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.MessageBuilder
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.bean.User
import com.pelsanex.im.utils.IDUtil
import com.zenmera.lib.net.BizConfVideoClient
import com.zenmera.lib.net.ConfReservationItem
import com.zenmera.lib.R
import com.zenmera.lib.util.DateUtil
import com.zenmera.lib.util.ToastUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import meeting.confcloud.cn.bizaudiosdk.ActionListener
import meeting.confcloud.cn.bizaudiosdk.BizMeetingFinishedListener
import meeting.confcloud.cn.bizaudiosdk.BizVideoService
import java.net.URLDecoder

/**
 * The app's bridge to the BizConf video-meeting wrapper: authorises the SDK once at start-up, starts
 * or joins a meeting from its protocol URL, and tells the IM server when the user enters or leaves
 * the meeting room of the chat whose conference message was opened.
 */
object BizVideoClient {
    private const val TAG = "BizVideoClient"

    /** Settings holding the meeting vendor's app id and secret; no key lives in the app. */
    const val APP_ID_PROPERTY = "bizconf.appId"
    const val APP_SECRET_PROPERTY = "bizconf.appSecret"

    /** Null until init; isAutoSuccess tells whether the SDK was authorised. */
    @JvmField
    var bizVideoService: BizVideoService? = null

    /** The conference message of the meeting in progress, whose chat is left when it ends. */
    private var chatMessage: ChatMessage? = null

    fun getBizVideoService(): BizVideoService? = bizVideoService

    fun init(context: Context) {
        val service = BizVideoService.getInstance(context.applicationContext)
        bizVideoService = service
        service.addActionListener(ActionListener { action, value -> Log.i(TAG, "action $action: $value") })
        service.addMeetingFinishedListener(object : BizMeetingFinishedListener {
            override fun onMeetingFinished() {
                chatMessage?.let { sendJoinLeaveMeetingRoom(it.sid, 0) }
                chatMessage = null
            }

            override fun inMeetingStatus() {
            }
        })
        service.authSdk(System.getProperty(APP_ID_PROPERTY, ""), System.getProperty(APP_SECRET_PROPERTY, ""))
    }

    /**
     * Starts the meeting as its host; userId goes with it as the wrapper's cuid. The wrapper takes
     * the conference from the URL's confno, so confId is not needed.
     */
    fun startMeetingUrl(context: Context, url: String?, confId: String?, userId: String?) {
        if (authorised(context)) bizVideoService?.startMeetingUrl(context, withQuery(url, "cuid" to userId))
    }

    /**
     * Joins the meeting under the user's name; the URL's own values win over these. Joining needs
     * no creator id.
     */
    fun joinMeetingUrl(context: Context, url: String?, name: String?, id: String?, confId: String?, createrId: String?) {
        if (authorised(context)) bizVideoService?.joinMeetingUrl(context, withQuery(url, "uname" to name, "cuid" to id, "confid" to confId))
    }

    /**
     * Whether the meeting SDK was authorised; when the licence server refused it, the user is told
     * so and no meeting starts.
     */
    fun authorised(context: Context): Boolean {
        if (bizVideoService?.isAutoSuccess == true) return true
        ToastUtils.showToast(context.getString(R.string.video_meeting_refused))
        return false
    }

    /** Tells the IM server the current user entered (1) or left (0) the meeting room of chat sid. */
    fun sendJoinLeaveMeetingRoom(sid: String, status: Int) {
        IMClient.chatManager.joinLeaveMeetingRoom(sid, IMClient.getCurrentUserId(), status)
                .subscribeOn(Schedulers.io())
                .subscribe({ joined -> Log.i(TAG, "meeting room $sid status $status: $joined") },
                        { Log.w(TAG, "meeting room $sid status $status failed", it) })
    }

    fun setChatMessage(msg: ChatMessage) {
        chatMessage = msg
    }

    /** Sends the conference confId, created by createrId, to each user in a single chat. */
    fun sendVideoMeetingMsg(confId: String, createrId: String, users: List<User?>) {
        BizConfVideoClient.getConfDetailByConfId(confId, createrId)
                .map { it.data as ConfReservationItem }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ conf ->
                    val me = IMClient.getCurrentUserId()
                    users.filterNotNull().forEach { user ->
                        val sid = IDUtil.createSingleChatId(me, user.id)
                        IMClient.chatManager.sendMessage(MessageBuilder.createVideoConference(sid,
                                SessionType.SESSION_P2P.value, createrId, conf.protocolJoinUrl, conf.protocolHostStartUrl,
                                conf.hostStartUrl, conf.joinUrl, conf.confParties, conf.duration.toInt(),
                                conf.confNumber.toString(), conf.confId.toString(), conf.confName.toString(),
                                listOf(user.id), DateUtil.getBizVideoStartTime(conf.startTime, null)))
                    }
                }, { Log.w(TAG, "conference $confId not sent", it) })
    }

    /** Adds each given, non-empty parameter the (possibly URL-encoded) URL lacks. */
    private fun withQuery(url: String?, vararg params: Pair<String, String?>): String? {
        if (url.isNullOrEmpty()) return url
        val uri = Uri.parse(URLDecoder.decode(url, "UTF-8"))
        val builder = uri.buildUpon()
        params.filter { !it.second.isNullOrEmpty() && uri.getQueryParameter(it.first) == null }
                .forEach { builder.appendQueryParameter(it.first, it.second) }
        return builder.build().toString()
    }
}
