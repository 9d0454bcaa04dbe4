/*
 * Marks IMClient ONLINE and only then frees reconnectLock, whatever Boolean arrives.
 */
package com.pelsanex.im.core

internal object CheckReconnectOnlineAction : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        IMClient.switchState(IMClient.UserState.ONLINE)
        IMClient.reconnectLock.release()
    }
}
