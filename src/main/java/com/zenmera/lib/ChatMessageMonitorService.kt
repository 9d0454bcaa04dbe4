/*
 * Watches incoming chat messages while the service runs and turns voice-chat and video-conference
 * messages aimed at the current user into call broadcasts or an invite screen. onCreate registers
 * one MessageListener with IMClient.chatManager and onDestroy removes it; of its callbacks only
 * onMessageReceived does any work. voiceCall sends the first voice-chat message of a batch to
 * toVoiceCallActivity, which either acts on a running TRRCService session or, when
 * getVoiceStateMsg reports false, fetches a token in sendBroad and broadcasts the call details.
 * Video-conference messages go to toVideoConference, which loads the conference detail and may
 * open VideoMeetingInviteDialog.
 */
package com.zenmera.lib

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.pelsanex.im.core.ChatManager
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.core.protocol.VideoConferenceBody
import com.pelsanex.im.core.protocol.VoiceChatBody
import com.pelsanex.im.utils.gson
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.net.BizConfVideoClient
import com.zenmera.lib.net.ConfReservationItem
import com.zenmera.lib.ui.dialogActivity.VideoMeetingInviteDialog
import com.zenmera.lib.ui.voiceChat.TRRCService
import com.zenmera.lib.ui.voiceChat.TRRCUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatMessageMonitorService : Service() {

    /**
     * Returning null means clients cannot bind, so the service only runs when started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Kept so onDestroy can remove the exact instance that init registered.
     */
    private var messageListener: ChatManager.MessageListener? = null

    override fun onCreate() {
        super.onCreate()
        init()
    }

    private fun init() {
        // The listener is removed again in onDestroy.
        val listener = object : ChatManager.MessageListener {
            override fun onMessageReceived(messages: List<ChatMessage>) {
                voiceCall(messages)
            }

            override fun onCmdMessageReceived(messages: List<ChatMessage>) {
            }

            override fun onMessageRead(messages: MutableList<ChatMessage>) {

            }

            override fun onMessageDelivered(messages: MutableList<ChatMessage>) {
            }

            override fun onMessageChanged(messages: MutableList<ChatMessage>) {
            }
        }
        messageListener = listener
        IMClient.chatManager.addMessageListener(listener)
    }

    private fun voiceCall(messages: List<ChatMessage>) {
        synchronized(messages) {
            // only the first voice chat message of the batch is handled
            var type = -1
            for (i in messages.indices) {
                val msg = messages[i]
                // type is set from the first voice-chat message even when its audiotype is neither
                // 0 nor 5, so in that case no voice-chat message of the batch opens a call.
                if (msg.bodyType == MessageType.VOICECHAT.value && type == -1) {
                    val vc = msg.messageBody as VoiceChatBody
                    type = vc.audiotype
                    if (type == 0 || type == 5) {
                        toVoiceCallActivity(msg.messageBody as VoiceChatBody, msg.sid, msg.type)
                    }
                }

                // Each message is checked here, unlike voice chat; toVideoConference runs once for
                // every entry in toids that equals the current user id.
                if (msg.bodyType == MessageType.VIDEOCONFERENCE.value) {
                    val vc = msg.messageBody as VideoConferenceBody
                    vc.toids?.let {
                        for (item in it) {
                            if (item == IMClient.getCurrentUserId()) {
                                toVideoConference(msg)
                            }
                        }
                    }


                }
            }
        }
    }


    @SuppressLint("CheckResult")
    private fun toVoiceCallActivity(
        vc: VoiceChatBody,
        sid: String,
        type: Int)
    { //语音电话消息通知
        // With a session already running, a message for another sid only joins that call and
        // ignores the result, while one for the same sid adds its addids to the live session.
        if (TRRCService.isStarted) { //存在当前语音会议中
            if (sid != TRRCService.sid) {
                IMClient.chatManager.joinVoiceCall(
                    sid,
                    vc.roomid,
                    IMClient.getCurrentUserId(),
                    2
                )
                    ?.toObservable()?.subscribeEx {

                    }

            } else {
                val utils = TRRCUtils.getInstanse()
                // If no listener is attached to the TRRCUtils instance, the added users are
                // dropped.
                val observer = utils.oListener ?: return
                observer.addChooseUser(vc.addids)
            }
        } else {

            IMClient.chatManager.getVoiceStateMsg().toObservable().subscribeEx { isDailMsg ->
                if (!isDailMsg) {

                    // Example with audiotype 5: toids [1, 2], addids [3] and current user 3 gives
                    // toids [1, 2, 3], which become chooseIds.
                    if (vc.audiotype == 5) {
                        vc.addids?.forEach { addId ->
                            if (addId == IMClient.getCurrentUserId()) {
                                vc.toids?.addAll(
                                    vc.addids!!.toLongArray().toList()
                                )
                                sendBroad(vc, sid, type, vc.toids!!)
                            }
                        }
                    } else {

                        vc.toids?.forEach { it ->
                            if (it == IMClient.getCurrentUserId()) {

                                sendBroad(vc, sid, type, vc.toids!!)
                            }
                        }
                    }
                }
            }

        }
    }

    private fun sendBroad(
        vc: VoiceChatBody,
        sid: String,
        type: Int,
        user: List<Long>
    ) {
        // The token request runs on the io scheduler and the broadcast is sent from the main
        // thread; nothing is sent if voiceTokenMsg is null.
        IMClient.chatManager.voiceTokenMsg?.toObservable()?.observeOn(
            AndroidSchedulers.mainThread()
        )?.subscribeOn(Schedulers.io())?.subscribeEx { msg ->
            // 发送广播
            val intent = Intent("com.weldeto.android.CallReceiver").apply {
                putExtra("sid", sid)
                putExtra("createrid", vc.createrid)
                putExtra("roomid", vc.roomid)
                putExtra("sdkappid", msg.sdkappid)
                putExtra("usersig", msg.sdkusersig)
                putExtra("chatType", type)
                putExtra("joinType", 0)
                putExtra("chooseIds", user.toLongArray())
                // setPackage keeps the broadcast inside this app's own package.
                setPackage(packageName)
            }
            sendBroadcast(intent)
        }
    }

    //视频会议接收
    fun toVideoConference(msg : ChatMessage) {
        val body = msg.messageBody as VideoConferenceBody
        android.util.Log.e("aaa", gson.toJson(body))
        BizConfVideoClient.getConfDetailByConfId(body.confid, body.createrid)
            .map { it.data as ConfReservationItem }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeEx {
                // Only confStatus 0 or 2 opens the invite; any other status does nothing.
                if (it.confStatus == 0 || it.confStatus == 2) {
                    startActivity(Intent(this, VideoMeetingInviteDialog::class.java).apply {
                        // FLAG_ACTIVITY_NEW_TASK is required when a Service starts an activity,
                        // since a Service context has no task of its own.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("fromid", msg.fromid)
                        putExtra("sid", msg.sid)
                        putExtra("confCreaterid", body.createrid)
                        putExtra("confId", body.confid)
                        putExtra("protocoljoinurl",body.protocoljoinurl)

                    })
                }
            }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops callbacks from reaching a destroyed service.
        messageListener?.let { IMClient.chatManager.removeMessageListener(it) }
        messageListener = null
        super.onDestroy()
    }

}
