/*
 * Callback that starts a new voice chat for the session in vm when its Boolean flag is false. It
 * asks the chat manager to create a voice call. If the returned state is VOICECALLTRUE, it sends a
 * voice chat message to the session, opens VoiceChatActivity with the returned room and token
 * data, and registers toIDs as room members. The other two known states only show a toast. When
 * the flag is true, it shows a toast and does nothing else.
 */
package com.zenmera.lib.ui.chat

import android.support.v7.app.AppCompatActivity

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.MessageBuilder
import com.pelsanex.im.core.protocol.VoiceCallState
import com.zenmera.lib.ui.voiceChat.VoiceChatActivity
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.util.ToastUtils

/**
 * 开始语音聊天
 */
internal class StartVoiceChatCallback(
    private val vm : ChatVM,
    private val toIDs : List<Long>,
    private val activity : AppCompatActivity
) : (Boolean) -> Unit {
    override fun invoke(b : Boolean) {
        if (!b) {
            // A null from createVoiceCallMsg ends the ?. chain, so no call is started and no toast
            // is shown.
            IMClient.chatManager.createVoiceCallMsg(vm.sid)?.toObservable()?.scheduler()
                ?.subscribeEx { msg ->
                    if (msg.states == VoiceCallState.VOICECALLTRUE.value) {
                        val voiceChatMsg = MessageBuilder.createVoiceChatMsg(
                                vm.sid, //当前会话id
                                vm.type,
                                msg.roomid, 0,
                                toIDs, null,
                                IMClient.getCurrentUserId())
                        // The message is addressed with the current user as creator and the room
                        // id returned by the server.
                        vm.sendMessage(voiceChatMsg)

                        // An empty list goes to startAction as remberIds, next to the invited
                        // toIDs.
                        val remberIds = mutableListOf<Long>()

                        VoiceChatActivity.startAction(
                                activity, //context
                                vm.sid,
                                IMClient.getCurrentUserId(),//创建者用户id
                                msg.roomid, //房间号
                                msg.sdkusersig,
                                msg.sdkappid,
                                toIDs,
                                remberIds,
                                vm.type,//会话类型
                                1)
                        // Both the result and any error of the member registration are ignored.
                        IMClient.chatManager.setVoiceRoomMember(vm.sid, msg.roomid, toIDs)?.toObservable()?.subscribe({ }, { })
                    } else if(msg.states == VoiceCallState.VOICECALLUSING.value){
                        ToastUtils.showToast("当前群聊正在通话中是否加入？")
                    }else if (msg.states == VoiceCallState.VOICECALLTALKING.value) {
                        ToastUtils.showToast("您当前正在语音通话中")
                    }
                }
        } else {
            ToastUtils.showToast("您在其他客户端正在语音聊天中")
        }
    }
}
