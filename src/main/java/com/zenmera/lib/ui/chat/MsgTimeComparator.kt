/*
 * Comparator over ChatMessage t values that returns -1 when o1 is smaller and 1 in every other
 * case, ties included.
 */
package com.zenmera.lib.ui.chat

import com.pelsanex.im.core.bean.ChatMessage

import java.util.Comparator

/**
 * 根据时间升序
 */
private object MsgTimeComparator : Comparator<ChatMessage> {
    override fun compare(o1 : ChatMessage, o2 : ChatMessage) : Int {
        return if (o1.t < o2.t) -1 else 1
    }
}
