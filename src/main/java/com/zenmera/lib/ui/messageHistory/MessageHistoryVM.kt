package com.zenmera.lib.ui.messageHistory

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.utils.TimeUtils
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import javax.inject.Inject

/**
 * The whole history of one conversation from the server (roaming messages), oldest page last:
 * each loadMore asks for the page older than the oldest message shown.
 */
class MessageHistoryVM @Inject constructor() : ViewModel() {

    var sid: String = ""
    var pageSize: Int = 20

    private val msgList = mutableListOf<ChatMessage>()

    /** The messages loaded so far, oldest first. */
    val msgs = MutableLiveData<List<ChatMessage>>()

    /** False once the server returned a short page. */
    var hasMore = true
        private set
    private var loading = false

    fun loadMore() {
        if (loading || !hasMore) return
        loading = true
        val before = msgList.firstOrNull()?.t ?: TimeUtils.getServerTime()
        // A negative count asks for messages older than the given time.
        IMClient.chatManager.getRoamingMessage(sid, before, -pageSize).scheduler().subscribeEx({ page ->
            loading = false
            hasMore = page.size >= pageSize
            val known = msgList.map { it.mid }.toSet()
            msgList.addAll(0, page.filter { it.mid !in known }.sortedBy { it.t })
            msgs.value = ArrayList(msgList)
        }, {
            loading = false
            msgs.value = ArrayList(msgList)
        })
    }
}
