/*
 * Returns a new ChatManager bound to the IMClient singleton on every invoke.
 */
package com.pelsanex.im.core

import kotlin.jvm.functions.Function0

internal object ChatManagerFactory : Function0<ChatManager> {
    override fun invoke(): ChatManager {
        return ChatManager(IMClient)
    }
}
