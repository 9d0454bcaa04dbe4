/*
 * Function that unwraps a BizConfResp into its ConfReservationItem. A status other than 100 only
 * shows a toast, and the data is cast and returned in both cases.
 */
package com.zenmera.lib.ui.chat

import com.zenmera.lib.net.BizConfResp
import com.zenmera.lib.net.ConfReservationItem
import com.zenmera.lib.util.ToastUtils

import io.reactivex.functions.Function

private object ReservationItemExtractor : Function<BizConfResp<ConfReservationItem>, ConfReservationItem> {
    override fun apply(bizConfResp: BizConfResp<ConfReservationItem>) =
        (if (bizConfResp.status != 100) {
            ToastUtils.showToast("未获取到会议信息")
        } else {
            // Do nothing.
        }).let { bizConfResp.data as ConfReservationItem }
}
