/*
 * This is the access step of login. Whatever Boolean arrives, it posts the account, ePwd and the
 * app's version name as AccessReq JSON through IMNetty.access, and the result is the AccessResp.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.AccessReq
import com.pelsanex.im.core.protocol.AccessResp
import com.pelsanex.im.utils.getVersionName
import io.reactivex.Single
import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref

internal class LoginAccessMapper(private val ipRef: Ref.ObjectRef<String?>,
                                private val account: String,
                                private val ePwd: String) : Function<Boolean, Single<AccessResp>> {
    override fun apply(it: Boolean): Single<AccessResp> {
        // ipRef.element is read when apply runs, not when the mapper is built, so an address
        // stored by an earlier step is the one used.
        return IMNetty.instance().access(ipRef.element, IMClient.config.port, IMClient.gson.toJson(AccessReq(account = account, password = ePwd, version = getVersionName(IMClient.context))))
    }
}
