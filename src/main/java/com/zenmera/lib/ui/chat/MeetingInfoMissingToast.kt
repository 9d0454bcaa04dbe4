/*
 * Function object that ignores its string argument and always shows one fixed toast.
 */
package com.zenmera.lib.ui.chat

import com.zenmera.lib.util.ToastUtils

object MeetingInfoMissingToast : (String) -> Unit {
    override fun invoke(it: String) {
        ToastUtils.showToast("未获取到会议信息")
    }
}
