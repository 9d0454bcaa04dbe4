/*
 * Releases IMClient.reconnectLock when a reconnect check fails; both arguments are ignored.
 */
package com.pelsanex.im.core

internal object CheckReconnectFailureHandler : (Long, String) -> Unit {
    override fun invoke(p1: Long, p2: String) {
        IMClient.reconnectLock.release()
    }
}
