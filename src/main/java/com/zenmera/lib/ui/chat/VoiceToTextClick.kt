/*
 * Popup-menu action that starts voice-to-text conversion for this message through the activity's
 * voiceMsgToText and then dismisses the popup.
 */
package com.zenmera.lib.ui.chat

import android.view.View
import com.pelsanex.im.core.bean.ChatMessage
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import kotlin.jvm.internal.Ref

/**
 * 语音消息转文字
 */
internal class VoiceToTextClick constructor(private val listener: ChatMsgClickListener, private val msg: ChatMessage, private val pop: Ref.ObjectRef<*>) : (View) -> Unit {
    override fun invoke(it: View) {
        listener.activity.voiceMsgToText(msg)
        (pop.element as QMUIPopup).dismiss()
    }
}
