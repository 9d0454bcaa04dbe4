/*
 * Observable source that looks up one user by id through the user manager and emits the user only
 * if one is found.
 */
package com.zenmera.lib.ui.chat

import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.User
import com.pelsanex.im.utils.Log
import com.pelsanex.im.utils.gson

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

private class GetUserInfoOnSubscribe(private val userId: Long) : ObservableOnSubscribe<User> {
    override fun subscribe(emt: ObservableEmitter<User>) {
        val userInfo: User? = IMClient.getUserManager().getUserById(userId)
        Log.e("aaa userId=" + userId + " getUserInfo=" + gson!!.toJson(userInfo))
        if (userInfo != null) {
            emt.onNext(userInfo)
        }
        // Completes even when nothing was emitted, so an unknown id gives an empty stream instead
        // of an error.
        emt.onComplete()
    }
}
