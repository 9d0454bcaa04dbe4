/*
 * A transparent ColorDrawable that fills an inset rectangle in divideColor, used to draw divider
 * lines. Each padding value shrinks the rectangle from its own side of the bounds.
 */
package com.zenmera.lib.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable

class DivideDrawable : ColorDrawable() {

    private val paint: Paint

    var divideColor: Int = Color.WHITE
        set(value) {
            paint.color = value
            field = value
        }

    var dividePaddingLeft = 0f
    var dividePaddingTop = 0f
    var dividePaddingRight = 0f
    var dividePaddingBottom = 0f

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = divideColor
        color = Color.TRANSPARENT
    }

    /**
     * For example, with bounds of 0, 0, 100, 2 and dividePaddingLeft set to 16, the fill runs from
     * x = 16 to x = 100 across the full height.
     */
    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        canvas.drawRect(
            bounds.left + dividePaddingLeft,
            bounds.top + dividePaddingTop, bounds.right - dividePaddingRight,
            bounds.bottom - dividePaddingBottom, paint
        )

    }
}
