package com.zenmera.lib.common.emoji

import android.content.Context
import android.support.v7.widget.AppCompatEditText
import android.util.AttributeSet

/** An EditText that shows the face codes typed or inserted as pictures. */
class EmojiconEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    private var emojiconSize = textSize.toInt()

    fun setEmojiconSize(pixels: Int) {
        emojiconSize = pixels
        EmojiconHandler.addEmojis(context, text ?: return, emojiconSize)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        // Also called by the EditText constructor, before emojiconSize is set: then the text size serves.
        EmojiconHandler.addEmojis(context, getText() ?: return, if (emojiconSize == 0) textSize.toInt() else emojiconSize)
    }
}
