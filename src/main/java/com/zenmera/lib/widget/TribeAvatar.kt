package com.zenmera.lib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

/**
 * A group's avatar: its children (the members' heads) laid out in a square grid, one alone filling
 * it, up to four in two columns, up to nine in three; further children are not shown.
 */
class TribeAvatar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {
    private val gap = (2 * resources.displayMetrics.density).toInt()

    private fun columns() = when {
        childCount <= 1 -> 1
        childCount <= 4 -> 2
        else -> 3
    }

    private fun cell(size: Int) = (size - gap * (columns() - 1)) / columns()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = MeasureSpec.getSize(widthMeasureSpec)
        val spec = MeasureSpec.makeMeasureSpec(cell(size), MeasureSpec.EXACTLY)
        for (i in 0 until childCount) getChildAt(i).measure(spec, spec)
        setMeasuredDimension(size, size)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val cols = columns()
        val cell = cell(r - l)
        val rows = (minOf(childCount, cols * cols) + cols - 1) / cols
        val top = ((r - l) - rows * cell - (rows - 1) * gap) / 2
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (i >= cols * cols) {
                child.layout(0, 0, 0, 0)
                continue
            }
            val x = (i % cols) * (cell + gap)
            val y = top + (i / cols) * (cell + gap)
            child.layout(x, y, x + cell, y + cell)
        }
    }
}
