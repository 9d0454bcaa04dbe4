/*
 * Popup-menu action that dismisses the popup, hides the input panel and keyboard inside
 * panel_root, and switches the activity into select mode.
 */
package com.zenmera.lib.ui.chat

import android.view.View
import com.zenmera.lib.R
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import kotlin.jvm.internal.Ref
import dordalio.util.DordaLioConflictUtil
import dordalio.widget.DordaLioPanelLinearLayout

/**
 * 隐藏输入面板
 */
internal class HidePanelClick constructor(private val listener: ChatMsgClickListener, private val pop: Ref.ObjectRef<*>) : (View) -> Unit {
    override fun invoke(it: View) {
        (pop.element as QMUIPopup).dismiss()
        DordaLioConflictUtil.hidePanelAndKeyboard(listener.activity.findViewById<DordaLioPanelLinearLayout>(R.id.panel_root))
        // Cleared right after hiding, so the activity's flag matches the panel that is now off
        // screen.
        listener.activity.isPanelShowing = false
        listener.activity.setSelectModel(true)

    }
}
