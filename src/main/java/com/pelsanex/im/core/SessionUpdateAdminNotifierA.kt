/*
 * Runnable block that gives every registered session change listener the response's sid together
 * with the admin list captured at construction.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.session.ModifySessionRsp

class SessionUpdateAdminNotifierA(
    private val admins: MutableList<Long>,
    private val manager: SessionManager,
    private val response: ModifySessionRsp
) : () -> Unit {
    override fun invoke() {
        manager.sessionChangeListeners.forEach {
            it.onAdminChange(response.sid, admins)
        }
    }
}
