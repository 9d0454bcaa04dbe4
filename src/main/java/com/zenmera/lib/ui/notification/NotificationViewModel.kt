package com.zenmera.lib.ui.notification

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.protocol.NoticeBody
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The notices of the system-notice conversation, newest first. loadMore adds the page before the
 * oldest one shown.
 */
class NotificationViewModel @Inject constructor() : ViewModel() {

    val notices = MutableLiveData<List<ChatMessage>>()
    var sid: String = ""

    fun load() {
        page(null) { notices.value = it }
    }

    fun loadMore() {
        val shown = notices.value ?: emptyList()
        page(shown.lastOrNull()?.mid) { notices.value = shown + it }
    }

    private fun page(fromMid: String?, onPage: (List<ChatMessage>) -> Unit) {
        Observable.fromCallable {
            IMClient.chatManager.getMessage(sid, fromMid, PAGE_SIZE)
                    .filter { it.messageBody is NoticeBody }
                    .sortedByDescending { it.t }
        }.scheduler().subscribeEx(onPage)
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
