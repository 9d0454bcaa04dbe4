/*
 * Orders any objects as ChatMessage by their t field, smallest first; any other element type
 * throws ClassCastException.
 */
package com.zenmera.lib.ui.chat

import com.pelsanex.im.core.bean.ChatMessage

import java.util.Comparator

/**
 * 根据时间升序
 */
internal class ChatMessageAscendingComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as ChatMessage).t, (o2 as ChatMessage).t)
    }
}
