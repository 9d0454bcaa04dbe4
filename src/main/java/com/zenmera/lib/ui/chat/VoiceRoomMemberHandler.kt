/*
 * Handles a voice-room member query reply by updating the chat screen's voice-chat bar and, when
 * toChat is set, joining the call. A reply marked dismissed changes nothing at all. For a live
 * room the member count text is always refreshed, but the bar is only made visible here, never
 * hidden, and the join button is hidden while TRRCService reports a started session.
 */
package com.zenmera.lib.ui.chat

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pelsanex.im.core.protocol.VoiceChatBody
import com.pelsanex.im.core.protocol.VoiceRoomMemberRspMsg
import com.zenmera.lib.R
import com.zenmera.lib.ui.voiceChat.TRRCService

/**
 * 处理语音房间成员查询结果
 */
internal class VoiceRoomMemberHandler constructor(private val vc: VoiceChatBody, private val activity: ChatActivity, private val toChat: Boolean) : (VoiceRoomMemberRspMsg) -> Unit {
    override fun invoke(msg: VoiceRoomMemberRspMsg) {
        if (!msg.dismissed) {
            activity.findViewById<TextView>(R.id.tvUserNumber).text = "当前${msg.membernum}人正在语音通话"
            // With 0 members the bar keeps whatever visibility it already had.
            if (msg.membernum > 0) {
                activity.findViewById<LinearLayout>(R.id.llVoiceChat).visibility = View.VISIBLE
            }
            // Hides the join button while a session is already running, so a second join cannot be
            // started from here.
            if (TRRCService.isStarted) {
                activity.findViewById<TextView>(R.id.tvJoinVoiceChat).visibility = View.GONE
            } else {
                activity.findViewById<TextView>(R.id.tvJoinVoiceChat).visibility = View.VISIBLE
            }

            // Joining only happens for a live room; vc, the reply and the app's package name are
            // passed to the view model.
            if (toChat) {
                activity.viewModel.joinVoiceChat(
                        activity,
                        vc,
                        msg,
                        activity.packageName
                )
            }
        }
    }
}
