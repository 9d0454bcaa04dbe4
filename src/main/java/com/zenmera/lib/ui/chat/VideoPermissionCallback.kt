package com.zenmera.lib.ui.chat

import android.widget.Toast
import com.pelsanex.im.core.bean.ChatMessage
import com.zenmera.lib.util.bizutil.BizVideoClient

/** 权限请求结果回调，获得权限后进入视频会议 */
internal class VideoPermissionCallback constructor(private val listener: ChatMsgClickListener, private val msg: ChatMessage) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        if (b) {
            // The conference opens only when the SDK was authorised; else the user is told.
            if (BizVideoClient.authorised(listener.activity)) {
                listener.activity.viewModel.toVideoConference(listener.activity, msg)
            }
        } else {
            // A denied permission only shows a toast.
            Toast.makeText(listener.activity, "缺少权限", Toast.LENGTH_SHORT).show()
        }
    }
}
