/*
 * Popup-menu action for quoting: it dismisses the popup first, then hands the message to the
 * activity's setRefsMsg.
 */
package com.zenmera.lib.ui.chat

import android.view.View
import com.pelsanex.im.core.bean.ChatMessage
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import kotlin.jvm.internal.Ref

/**
 * 引用
 */
internal class ReferenceMessageClick constructor(private val listener: ChatMsgClickListener, private val pop: Ref.ObjectRef<*>, private val msg: ChatMessage) : (View) -> Unit {
    override fun invoke(it: View) {
        (pop.element as QMUIPopup).dismiss()
        listener.activity.setRefsMsg(msg)
    }
}
