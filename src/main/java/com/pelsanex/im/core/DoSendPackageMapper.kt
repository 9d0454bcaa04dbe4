/*
 * Once the login or reconnect step yields its Boolean, this sends the captured sn, cmd and json as
 * one package; the Boolean itself is never read.
 */
package com.pelsanex.im.core

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * 登录成功后发送消息包，
 * */
internal class DoSendPackageMapper(private val sn: Int,
                                   private val cmd: Int,
                                   private val json: String) : Function<Boolean, CompletableSource> {
    /**
     * The leading argument is always 0 for packages sent this way.
     */
    override fun apply(it: Boolean): Completable {
        return IMNetty.instance().sendPackage(0, sn, cmd, json)
    }
}
