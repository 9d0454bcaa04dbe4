package com.pelsanex.im.core

import io.reactivex.functions.Consumer

internal object ReceiptAccepted : Consumer<CommondResp> {

    /**
     * Receipt responses need no handling; consuming them completes the subscription.
     */
    override fun accept(resp: CommondResp) {//to nothing just consume
    }
}
