/*
 * Reports success to the callback when a ModifySessionRsp arrives; the response, possibly null, is
 * ignored.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.session.ModifySessionRsp

import io.reactivex.functions.Consumer

class RemoveSessionSuccessConsumer(private val callback: OperationCallback) : Consumer<ModifySessionRsp> {
    override fun accept(t: ModifySessionRsp?) {
        callback.onSuccess()
    }
}
