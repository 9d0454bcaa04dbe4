/*
 * Popup-menu action that copies a text-like message to the system clipboard. The clip text comes
 * from MessageFormatUtils.simpleFormat rather than the raw body. The popup held in the shared Ref
 * is dismissed only after a copy succeeds.
 */
package com.zenmera.lib.ui.chat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.MessageType
import com.pelsanex.im.utils.MessageFormatUtils
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import kotlin.jvm.internal.Ref

/**
 * 复制到剪贴板
 */
internal class CopyMessageClick constructor(private val listener: ChatMsgClickListener, private val msg: ChatMessage?, private val bodyType: Int, private val pop: Ref.ObjectRef<*>) : (View) -> Unit {
    override fun invoke(it: View) {
        // Returns without dismissing the popup when there is no message or its msgs is null.
        if (msg == null || msg.msgs == null) return
        // Only AT, TEXT and EMOT bodies are copied; every other type falls through and leaves the
        // popup open.
        if (bodyType == MessageType.AT.value || bodyType == MessageType.TEXT.value
                || bodyType == MessageType.EMOT.value) {
            //获取剪贴板管理器：
            val cm = listener.activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("text", MessageFormatUtils.simpleFormat(msg!!))
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            // The toast is shown before the popup closes, so the user always gets feedback for a
            // copy.
            Toast.makeText(listener.activity, "已复制到剪切板", Toast.LENGTH_SHORT).show()
            (pop.element as QMUIPopup).dismiss()

        }
    }
}
