package com.zenmera.lib.util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object TextHighlightUtils {
    /** Colours every occurrence of keyword in text (case ignored); no keyword leaves text plain. */
    @JvmStatic
    fun initHighLight(keyword: String?, text: String?, color: Int): CharSequence {
        val s = SpannableString(text ?: "")
        if (keyword.isNullOrEmpty()) return s
        var i = s.indexOf(keyword, ignoreCase = true)
        while (i >= 0) {
            s.setSpan(ForegroundColorSpan(color), i, i + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            i = s.indexOf(keyword, i + keyword.length, ignoreCase = true)
        }
        return s
    }
}
