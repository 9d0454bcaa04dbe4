package com.pelsanex.im.core

/** Told, on the main thread, that the conversation sid changed (an empty sid: the whole list). */
interface ConversationListener {
    fun onConversationChange(sid: String)
}
