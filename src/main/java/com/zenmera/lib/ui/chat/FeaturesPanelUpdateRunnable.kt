/*
 * Runs after the features panel changes visibility and logs that panel's shown state. It sets the
 * emoji button from the emoji list's shown state, not from the features panel, and clears the chat
 * type button's selection.
 */
package com.zenmera.lib.ui.chat

import android.support.v7.widget.RecyclerView
import android.widget.ImageView

import com.pelsanex.im.utils.Log
import com.zenmera.lib.R
import com.zenmera.lib.widget.VisibleListenerFrameLayout

internal class FeaturesPanelUpdateRunnable(
        private val listener: FeaturesPanelVisibleListener
) : Runnable {
    override fun run() {
        val vFeaturesPanel = listener.activity.findViewById<VisibleListenerFrameLayout>(R.id.vFeaturesPanel)
        Log.e("vFeaturesPanel ${vFeaturesPanel.isShown}")

        val emojiPanel = listener.activity.findViewById<RecyclerView>(R.id.emojiView)

        val panel = listener.activity.findViewById<ImageView>(R.id.vEmoji1)
        panel.isSelected = emojiPanel.isShown

        val vMore = listener.activity.findViewById<ImageView>(R.id.vChatType)
        vMore.isSelected = false
    }
}
