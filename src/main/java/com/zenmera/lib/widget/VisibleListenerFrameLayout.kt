package com.zenmera.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A FrameLayout that tells its listener when its own visibility changes. */
class VisibleListenerFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface VisibleChangeListener {
        fun onVisibleChange(visibility: Int)
    }

    var visibleChangeListener: VisibleChangeListener? = null

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (changedView === this) visibleChangeListener?.onVisibleChange(visibility)
    }
}
