/*
 * Looks up a stored Session by id through SessionService; inside an RxJava 2 map, a null result
 * fails the stream.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.service.SessionService
import io.reactivex.functions.Function

object SessionManagerDeleteSessionUser7 : Function<String, Session?> {
    override fun apply(sid: String): Session? {
        return SessionService.findById(sid)
    }
}
