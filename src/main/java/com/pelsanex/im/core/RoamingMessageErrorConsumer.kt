/*
 * RxJava error consumer that converts each throwable with toIMException and passes its code and
 * message to the list callback's onError.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.ChatMessage
import io.reactivex.functions.Consumer

internal class RoamingMessageErrorConsumer(private val callback: DataCallback<List<ChatMessage>>) : Consumer<Throwable>{
    override fun accept(e: Throwable) {
         e.toIMException().also {
             callback.onError(it.code, it.message)
         }
    }
}
