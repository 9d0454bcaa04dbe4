/*
 * Handles a switch of the chat input panel open or closed. It records the choice on the activity,
 * hides the record button, shows the text input, and adjusts focus and scroll. It then sets the
 * emoji button's selection and schedules SwitchPanelRunnable to check that selection again.
 */
package com.zenmera.lib.ui.chat

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zenmera.lib.R
import com.zenmera.lib.common.emoji.EmojiconEditText
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.widget.VisibleListenerFrameLayout

import dordalio.util.DordaLioConflictUtil

internal class ChatSwitchClickListener(
        val activity: ChatActivity
) : DordaLioConflictUtil.SwitchClickListener {
    override fun onClickSwitch(switchView: View?, switchToPanel: Boolean) {
        activity.isPanelShowing = switchToPanel

        activity.findViewById<TextView>(R.id.vRecordBtn).setVisible(false)
        activity.findViewById<EmojiconEditText>(R.id.etChatInp).setVisible(true)


        // Opening a panel clears input focus and scrolls the list to position 0. Closing it gives
        // focus back to the text input.
        if (switchToPanel) {
            activity.findViewById<EmojiconEditText>(R.id.etChatInp).clearFocus()
            activity.scrollToPosition(0)
            activity.findViewById<ImageView>(R.id.vEmoji1).isSelected =
                    activity.findViewById<RecyclerView>(R.id.emojiView).isShown
        } else {
            activity.findViewById<EmojiconEditText>(R.id.etChatInp).requestFocus()
            activity.findViewById<ImageView>(R.id.vEmoji1).isSelected = false
        }

        // This is true only when the tapped view is the emoji panel and switchToPanel is true.
        // Tapping any other panel's switch leaves the button unselected.
        activity.findViewById<ImageView>(R.id.vEmoji1).isSelected =
                (switchView == activity.findViewById<VisibleListenerFrameLayout>(R.id.vEmojiViewPanel)) && switchToPanel
        // Re-check the emoji button once the panel has settled
        activity.handler.postDelayed(SwitchPanelRunnable(this), 100)
    }
}
