/*
 * Handles the permission result before a video call. In a one-to-one session it starts a
 * conference with the other users' ids. For any other session type it opens the user picker with
 * 25 and the session id. A denial shows a toast.
 */
package com.zenmera.lib.ui.chat

import android.support.v7.app.AppCompatActivity
import android.widget.Toast

import com.pelsanex.im.core.bean.SessionType
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.ui.chatUserSelect.VoiceChatUserSelectActivity

internal class VideoChatPermissionFunction(private val listener: ChatItemClickListener) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        if (granted) {
            if (listener.activity.viewModel.type == SessionType.SESSION_P2P.value) {
                val toIDs = mutableListOf<Long>()
                // The callback fills the same toIDs list that is then passed to
                // startVideoConference. The list holds only the ids added before that call.
                listener.activity.viewModel.user.onNext(listener.activity, VideoChatAddUserFunction(toIDs))
                listener.activity.viewModel.startVideoConference(listener.activity, toIDs)
            } else {
                VoiceChatUserSelectActivity.startActionForResult(
                        listener.activity as AppCompatActivity,
                        25,
                        listener.activity.sid
                )
            }
        } else {
            Toast.makeText(listener.activity, "缺少权限", Toast.LENGTH_SHORT).show()
        }
    }
}
