/*
 * Reports every CommondResp, null included, to the callback as success without reading it.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Consumer

class SessionManagerAddSelfToSession3(private val callback: OperationCallback) : Consumer<CommondResp> {
    override fun accept(it: CommondResp?) {
        callback.onSuccess()
    }
}
