package com.zenmera.lib.common.emoji

import android.content.Context
import android.text.Spannable
import android.text.style.ImageSpan
import com.zenmera.lib.R

/**
 * The QQ faces: each is written in text as its code (for example "[微笑]") and shown as its picture.
 */
object EmojiconHandler {
    class QQFace(val code: String, val res: Int)

    val faces = listOf(
            QQFace("[微笑]", R.drawable.qq_face_0), QQFace("[撇嘴]", R.drawable.qq_face_1),
            QQFace("[色]", R.drawable.qq_face_2), QQFace("[发呆]", R.drawable.qq_face_3),
            QQFace("[得意]", R.drawable.qq_face_4), QQFace("[流泪]", R.drawable.qq_face_5),
            QQFace("[害羞]", R.drawable.qq_face_6), QQFace("[闭嘴]", R.drawable.qq_face_7),
            QQFace("[睡]", R.drawable.qq_face_8), QQFace("[大哭]", R.drawable.qq_face_9),
            QQFace("[尴尬]", R.drawable.qq_face_10), QQFace("[发怒]", R.drawable.qq_face_11))

    private val byCode = faces.associateBy { it.code }
    private val pattern = Regex("\\[[^\\[\\]]{1,4}]")

    /** Puts each face code of text under its picture, size pixels square; old face pictures are removed first. */
    fun addEmojis(context: Context, text: Spannable, size: Int) {
        text.getSpans(0, text.length, EmojiconSpan::class.java).forEach { text.removeSpan(it) }
        pattern.findAll(text).forEach { m ->
            val face = byCode[m.value] ?: return@forEach
            val drawable = context.resources.getDrawable(face.res, null).apply { setBounds(0, 0, size, size) }
            text.setSpan(EmojiconSpan(drawable), m.range.first, m.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    class EmojiconSpan(drawable: android.graphics.drawable.Drawable) : ImageSpan(drawable, ALIGN_BOTTOM)
}
