package com.zenmera.lib.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object UserHeadUtil {
    private const val SIZE = 180

    /** A round head for a user without a photo: the last two characters of the name on a colour of the id. */
    @JvmStatic
    fun genDefaultHead(nick: String?, id: Long): Drawable {
        val bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = ColorGenerator.MATERIAL.getColor(id)
        canvas.drawCircle(SIZE / 2f, SIZE / 2f, SIZE / 2f, paint)
        paint.color = Color.WHITE
        paint.textSize = SIZE / 3f
        paint.textAlign = Paint.Align.CENTER
        val text = nick.orEmpty().takeLast(2)
        canvas.drawText(text, SIZE / 2f, SIZE / 2f - (paint.descent() + paint.ascent()) / 2, paint)
        return BitmapDrawable(Resources.getSystem(), bitmap)
    }
}
