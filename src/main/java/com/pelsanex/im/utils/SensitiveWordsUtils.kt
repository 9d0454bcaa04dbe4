package com.pelsanex.im.utils

/**
 * The sensitive words the server hands out after login; findText tells which of them a text holds.
 */
object SensitiveWordsUtils {
    @Volatile
    private var words: Set<String> = emptySet()

    fun init(words: Collection<String>?) {
        this.words = words.orEmpty().filter { it.isNotBlank() }.toSet()
    }

    /** The words found in text, or null when none. */
    fun findText(text: String?): Set<String>? {
        if (text.isNullOrEmpty()) return null
        return words.filter { text.contains(it) }.toSet().takeIf { it.isNotEmpty() }
    }
}
