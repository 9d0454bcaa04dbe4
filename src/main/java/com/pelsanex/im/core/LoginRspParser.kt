/*
 * Parses a CommondResp's data JSON into a LoginRsp with the shared Gson; null data throws at the
 * assertion.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.LoginRsp
import com.pelsanex.im.utils.getGson
import io.reactivex.functions.Function

internal object LoginRspParser : Function<CommondResp, LoginRsp> {
    override fun apply(it: CommondResp): LoginRsp {
        return getGson().fromJson<LoginRsp>(it.data!!, LoginRspTypeToken().type)
    }
}
