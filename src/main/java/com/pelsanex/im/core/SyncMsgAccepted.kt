/*
 * Success consumer that ignores every SyncMsgRsp, acting as a no-op success handler.
 */
package com.pelsanex.im.core

import com.pelsanex.im.core.protocol.SyncMsgRsp

import io.reactivex.functions.Consumer

internal object SyncMsgAccepted : Consumer<SyncMsgRsp> {

    override fun accept(rsp: SyncMsgRsp) {//to nothing just consume
    }

}
