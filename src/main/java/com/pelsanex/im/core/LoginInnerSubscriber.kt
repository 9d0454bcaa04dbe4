/*
 * When subscribed, switches the local database to the given account and emits true once the switch
 * returns.
 */
package com.pelsanex.im.core

import com.pelsanex.im.utils.DbUtils
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

// 并非真正的登录，用于切换数据库
internal class LoginInnerSubscriber(private val account: String) : SingleOnSubscribe<Boolean> {
    override fun subscribe(it: SingleEmitter<Boolean>) {
        try {
            DbUtils.switchToUser(IMClient.context, account)
            it.onSuccess(true)
        } catch (e: Exception) {
            e.printStackTrace()
            it.onError(e)
        }
    }
}
