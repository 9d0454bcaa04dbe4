package com.zenmera.lib.common.ext

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/** Calls block with the whole text after every change. */
fun EditText.afterTextChanged(block: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = block(s?.toString() ?: "")

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
