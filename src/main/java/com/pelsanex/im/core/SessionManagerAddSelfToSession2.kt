/*
 * Accepts a CommondResp and does nothing, so a reply is dropped without effect.
 */
package com.pelsanex.im.core

import io.reactivex.functions.Consumer

object SessionManagerAddSelfToSession2 : Consumer<CommondResp> {
    override fun accept(it: CommondResp?) {
    }
}
