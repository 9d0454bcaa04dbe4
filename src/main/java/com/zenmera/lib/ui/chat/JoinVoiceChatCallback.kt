/*
 * Callback run with a Boolean flag when joining a voice chat. When the flag is false, it fetches
 * the voice token message from the chat manager and broadcasts an explicit Intent to the given
 * package. The Intent carries the session, creator, room, token and chat type, plus the member ids
 * from room. When the flag is true, it only shows a toast.
 */
package com.zenmera.lib.ui.chat

import android.content.Context
import android.content.Intent

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.protocol.VoiceChatBody
import com.pelsanex.im.core.protocol.VoiceRoomMemberRspMsg
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.util.ToastUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 加入语音通话
 */
internal class JoinVoiceChatCallback(
    private val vm : ChatVM,
    private val vc : VoiceChatBody,
    private val room : VoiceRoomMemberRspMsg,
    private val packageName : String,
    private val context : Context
) : (Boolean) -> Unit {
    override fun invoke(b : Boolean) {
        if (!b) {
            // If voiceTokenMsg is null, the ?. chain ends here and nothing is sent; the work runs
            // on the io scheduler and the result is handled on the main thread.
            IMClient.chatManager.voiceTokenMsg?.toObservable()?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribeOn(Schedulers.io())
                ?.subscribeEx { msg ->
                    val intent = Intent("com.weldeto.android.CallReceiver")
                    intent.putExtra("sid", vm.sid)
                    intent.putExtra("createrid", vc.createrid)
                    intent.putExtra("roomid", vc.roomid)
                    intent.putExtra("sdkappid", msg.sdkappid)
                    intent.putExtra("usersig", msg.sdkusersig)
                    intent.putExtra("chatType", vm.type)
                    // The value 2 here differs from the 1 that StartVoiceChatCallback passes to
                    // VoiceChatActivity when it creates a call.
                    intent.putExtra("joinType", 2)
                    intent.putExtra("chooseIds", room.ids?.toLongArray())
                    intent.putExtra("chooseIds", room.ids?.toLongArray())
                    // setPackage limits delivery of the broadcast to receivers in packageName.
                    intent.setPackage(packageName)
                    context.sendBroadcast(intent)
                }
        } else {
            ToastUtils.showToast("您在其他客户端正在语音聊天中")
        }
    }
}
