/*
 * Schedules FeaturesPanelUpdateRunnable 100 ms after each features panel visibility change and
 * ignores the visibility value.
 */
package com.zenmera.lib.ui.chat

import com.zenmera.lib.widget.VisibleListenerFrameLayout

internal class FeaturesPanelVisibleListener(
        val activity: ChatActivity
) : VisibleListenerFrameLayout.VisibleChangeListener {
    override fun onVisibleChange(visibility: Int) {
        activity.handler.postDelayed(FeaturesPanelUpdateRunnable(this), 100)
    }
}
