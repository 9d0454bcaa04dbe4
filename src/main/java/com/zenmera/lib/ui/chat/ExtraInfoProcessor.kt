/*
 * Mapping step that calls ImCommonUtil.processExtraInfo on each message and returns a new list
 * holding the same message objects in order.
 */
package com.zenmera.lib.ui.chat

import com.pelsanex.im.core.bean.ChatMessage
import com.zenmera.lib.common.ext.ImCommonUtil

import io.reactivex.functions.Function

private object ExtraInfoProcessor : Function<List<ChatMessage>, List<ChatMessage>>{
    override fun apply(it : List<ChatMessage>) : List<ChatMessage> = it.map { msg ->
        ImCommonUtil.processExtraInfo(msg)
        msg
    }
}
