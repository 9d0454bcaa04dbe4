/*
 * Builds a LoginReq from IMClient's account, stored token and deviceToken, and sends it as command
 * 4098, yielding the server's CommondResp.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.LoginReq
import io.reactivex.Single
import io.reactivex.functions.Function

internal object LoginRequestMapper : Function<Boolean, Single<CommondResp>> {
    override fun apply(it: Boolean): Single<CommondResp> {
        // userData is asserted non-null, so this step must run after LoginSuccessConsumer has
        // stored the AccessResp.
        val loginReq = LoginReq(account = IMClient.account, token = IMClient.userData!!.token,
                appType = "", deviceToken = IMClient.deviceToken)
        return IMClient.sendObservable(4098, loginReq)
    }
}
