/*
 * Collapses a parsed LoginRsp to true without looking at its fields.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.LoginRsp
import io.reactivex.functions.Function

internal object LoginResultMapper : Function<LoginRsp, Boolean> {
    override fun apply(it: LoginRsp): Boolean {
        return true
    }
}
