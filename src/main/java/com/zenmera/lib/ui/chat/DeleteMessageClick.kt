package com.zenmera.lib.ui.chat

import android.view.View
import com.pelsanex.im.core.bean.ChatMessage

internal class DeleteMessageClick constructor(private val listener: ChatMsgClickListener, private val msg: ChatMessage) : (View) -> Unit {
    override fun invoke(it: View) {
        // Deletes at once, with no confirmation step.
        listener.activity.viewModel.deleteMessage(msg)
    }
}
