package com.zenmera.lib.ui.image_msg_history

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.ChatMessage
import com.pelsanex.im.core.bean.MessageType
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.subscribeEx
import io.reactivex.Single
import javax.inject.Inject

/**
 * The images and videos of one conversation kept on this device, newest first.
 */
class ImageMessageHistoryVM @Inject constructor() : ViewModel() {

    var sid: String = ""

    val images = MutableLiveData<List<ChatMessage>>()

    fun load() {
        Single.fromCallable {
            val found = mutableListOf<ChatMessage>()
            var from: String? = null
            // Pages back through the stored messages until a page comes back empty.
            while (true) {
                val page = IMClient.chatManager.getMessage(sid, from, PAGE_SIZE)
                if (page.isEmpty()) break
                found.addAll(page.filter { isMedia(it) && !it.isRecall })
                val oldest = page.last().mid
                if (oldest == from || page.size < PAGE_SIZE) break
                from = oldest
            }
            found.distinctBy { it.mid }.sortedByDescending { it.t }
        }.scheduler().subscribeEx { images.value = it }
    }

    companion object {
        private const val PAGE_SIZE = 100

        fun isMedia(msg: ChatMessage) =
                msg.bodyType == MessageType.IMAGE.value || msg.bodyType == MessageType.VIDEO.value
    }
}
