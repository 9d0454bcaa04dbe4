/*
 * Handles the permission result before a voice chat. If TRRCService reports it is started, it only
 * shows a toast. Otherwise, one-to-one sessions start a chat with the collected ids, and other
 * sessions open the user picker with 24 and the session id.
 */
package com.zenmera.lib.ui.chat

import android.support.v7.app.AppCompatActivity
import android.widget.Toast

import com.pelsanex.im.core.bean.SessionType
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.ui.chatUserSelect.VoiceChatUserSelectActivity
import com.zenmera.lib.ui.voiceChat.TRRCService
import com.zenmera.lib.util.ToastUtils

internal class VoiceChatPermissionFunction(private val listener: ChatItemClickListener) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            // This check runs first, so no new chat or picker opens while TRRCService.isStarted is
            // true, whatever the session type.
            if (TRRCService.isStarted) {
                ToastUtils.showToast("您正在通话中")
            } else if (listener.activity.viewModel.type == SessionType.SESSION_P2P.value) {    // 创建单聊会话
                val toIDs = mutableListOf<Long>()
                listener.activity.viewModel.user.onNext(listener.activity, VoiceChatAddUserFunction(toIDs))
                listener.activity.viewModel.startVoiceChat(listener.activity as AppCompatActivity, toIDs)
            } else {    //邀请群用户入会
                VoiceChatUserSelectActivity.startActionForResult(
                        listener.activity as AppCompatActivity,
                        24,
                        listener.activity.sid
                )
            }
        } else {
            Toast.makeText(listener.activity, "缺少权限", Toast.LENGTH_SHORT).show()
        }
    }
}
