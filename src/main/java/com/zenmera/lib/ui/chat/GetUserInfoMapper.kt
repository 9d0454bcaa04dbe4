/*
 * Function returning an Observable, suited to flatMap, that adds a status to a User by asking the
 * user manager asynchronously about one user id.
 */
package com.zenmera.lib.ui.chat

import com.pelsanex.im.core.DataCallback
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.User

import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.Function

private class GetUserInfoMapper(private val userId: Long) : Function<User, Observable<User>> {
    override fun apply(us : User) : Observable<User> {
        return Observable.create(ObservableOnSubscribe<Long> { emt ->
            IMClient.getUserManager().asyncGetUserStatusById(longArrayOf(userId), object : DataCallback<List<Long>> {
                override fun onSuccess(data: List<Long>) {
                    // Only index 0 is read because the request holds exactly one id.
                    emt.onNext(data[0])
                    emt.onComplete()
                }

                override fun onError(code: Long, errorMsg: String?) {
                    emt.onError(RuntimeException(errorMsg))
                }
            })
        }).onErrorReturnItem(0L).map {
            // Sets status on the incoming User and emits that same instance.
            us.status = it
            us
        }
    }
}
