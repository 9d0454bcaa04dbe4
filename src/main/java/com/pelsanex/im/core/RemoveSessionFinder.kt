/*
 * Looks up the Session stored under a session id through SessionService; the result may be null.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.service.SessionService

import io.reactivex.functions.Function

object RemoveSessionFinder : Function<String, Session?> {
    override fun apply(t: String): Session? {
        return SessionService.findById(t)
    }
}
