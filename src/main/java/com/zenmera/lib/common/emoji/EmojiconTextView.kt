package com.zenmera.lib.common.emoji

import android.content.Context
import android.support.v7.widget.AppCompatTextView
import android.text.SpannableStringBuilder
import android.util.AttributeSet

/** A TextView that shows the face codes of its text as pictures. */
class EmojiconTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private var emojiconSize = textSize.toInt()

    fun setEmojiconSize(pixels: Int) {
        emojiconSize = pixels
        text = text
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val s = SpannableStringBuilder(text ?: "")
        // Also called by the TextView constructor, before emojiconSize is set: then the text size serves.
        EmojiconHandler.addEmojis(context, s, if (emojiconSize == 0) textSize.toInt() else emojiconSize)
        super.setText(s, type)
    }
}
