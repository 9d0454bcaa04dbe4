/*
 * Popup-menu action for forwarding: it stores the message on the activity, opens the conversation
 * chooser and dismisses the popup.
 */
package com.zenmera.lib.ui.chat

import android.view.View
import com.pelsanex.im.core.bean.ChatMessage
import com.zenmera.lib.ui.conversationChoose.ConversationChooseActivity
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import kotlin.jvm.internal.Ref

/**
 * 转发消息，先选择目标会话
 */
internal class ForwardMessageClick constructor(private val listener: ChatMsgClickListener, private val msg: ChatMessage, private val pop: Ref.ObjectRef<*>) : (View) -> Unit {
    override fun invoke(it: View) {
        // Set before the chooser starts, so the pending message is already on the activity while
        // the user picks a target; 20 is passed to startAction as is.
        listener.activity.forwardMsg = msg
        ConversationChooseActivity.startAction(listener.activity, 20)
        (pop.element as QMUIPopup).dismiss()
    }
}
