/*
 * Popup-menu action for recalling a message; the caller decides through canRecallMsg whether
 * recall is allowed, and the popup is dismissed in both branches.
 */
package com.zenmera.lib.ui.chat

import android.view.View
import android.widget.Toast
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import kotlin.jvm.internal.Ref

/**
 * 撤回消息
 */
internal class RecallMessageClick constructor(private val listener: ChatMsgClickListener, private val canRecallMsg: Boolean, private val msg: ChatMessage, private val pop: Ref.ObjectRef<*>) : (View) -> Unit {
    override fun invoke(it: View) {
        if (canRecallMsg) {
            IMClient.getChatManager().recallMessage(msg)
        } else {
            // Only the refusal text depends on isAdmin: admins see the 24-hour limit, others the
            // 2-minute limit; no time check is made here.
            Toast.makeText(listener.activity, if (listener.activity.viewModel.isAdmin) "只能撤回24小时内的消息" else "只能撤回2分钟内的消息", Toast.LENGTH_SHORT).show()
        }
        (pop.element as QMUIPopup).dismiss()
    }
}
