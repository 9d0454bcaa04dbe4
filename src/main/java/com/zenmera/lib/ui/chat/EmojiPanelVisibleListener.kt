/*
 * Defers the emoji button update by 100 ms after each visibility change of the emoji panel.
 */
package com.zenmera.lib.ui.chat

import com.zenmera.lib.widget.VisibleListenerFrameLayout

internal class EmojiPanelVisibleListener(
        val activity: ChatActivity
) : VisibleListenerFrameLayout.VisibleChangeListener {
    override fun onVisibleChange(visibility: Int) {
        activity.handler.postDelayed(EmojiPanelUpdateRunnable(this), 100)
    }
}
