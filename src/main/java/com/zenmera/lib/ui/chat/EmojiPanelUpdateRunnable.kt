/*
 * Runs after the emoji panel changes visibility. It logs whether that panel is shown, marks the
 * emoji button selected exactly when the emoji list is on screen, and clears the chat type
 * button's selection.
 */
package com.zenmera.lib.ui.chat

import android.support.v7.widget.RecyclerView
import android.widget.ImageView

import com.pelsanex.im.utils.Log
import com.zenmera.lib.R
import com.zenmera.lib.widget.VisibleListenerFrameLayout

internal class EmojiPanelUpdateRunnable(
        private val listener: EmojiPanelVisibleListener
) : Runnable {
    override fun run() {
        val vEmojiViewPanel = listener.activity.findViewById<VisibleListenerFrameLayout>(R.id.vEmojiViewPanel)
        Log.e("vEmojiViewPanel ${vEmojiViewPanel.isShown}")

        val emojiPanel = listener.activity.findViewById<RecyclerView>(R.id.emojiView)
        val panel = listener.activity.findViewById<ImageView>(R.id.vEmoji1)
        panel.isSelected = emojiPanel.isShown

        val vMore = listener.activity.findViewById<ImageView>(R.id.vChatType)
        vMore.isSelected = false
    }
}
