/*
 * Runs after a panel switch. If the panel root is not on screen, it clears the emoji button's
 * selection. Otherwise it leaves the button unchanged.
 */
package com.zenmera.lib.ui.chat

import android.widget.ImageView

import com.zenmera.lib.R

import dordalio.widget.DordaLioPanelLinearLayout

internal class SwitchPanelRunnable(
        private val listener: ChatSwitchClickListener
) : Runnable {
    override fun run() {
        val panelRoot = listener.activity.findViewById<DordaLioPanelLinearLayout>(R.id.panel_root)
        if (!panelRoot.isShown) {
            val vEmoji = listener.activity.findViewById<ImageView>(R.id.vEmoji1)
            vEmoji.isSelected = false
        }
    }
}
