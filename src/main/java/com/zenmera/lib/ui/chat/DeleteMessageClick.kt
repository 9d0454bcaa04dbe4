/*
 * Popup-menu action that asks the chat activity's view model to delete the message, then dismisses
 * the popup stored in the shared Ref.
 */
package com.zenmera.lib.ui.chat

import android.view.View
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import kotlin.jvm.internal.Ref
import com.pelsanex.im.core.bean.ChatMessage

internal class DeleteMessageClick constructor(private val listener: ChatMsgClickListener, private val msg: ChatMessage, private val pop: Ref.ObjectRef<*>) : (View) -> Unit {
    override fun invoke(it: View) {
        listener.activity.viewModel.deleteMessage(msg)
        (pop.element as QMUIPopup).dismiss()
    }
}
