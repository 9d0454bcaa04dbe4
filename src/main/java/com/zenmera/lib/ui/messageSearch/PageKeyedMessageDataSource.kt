/*
 * Declares a paging source that holds one Conversation and uses String page keys. The paging
 * library calls its initial, following and preceding page loads as separate overrides.
 */
package com.zenmera.lib.ui.messageSearch

import android.arch.paging.PageKeyedDataSource
import com.pelsanex.im.core.ChatManager
import com.pelsanex.im.core.bean.Conversation

class PageKeyedMessageDataSource(private var conversation: Conversation) : PageKeyedDataSource<String, ChatManager>() {
    override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, ChatManager>) {
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, ChatManager>) {
    }

    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, ChatManager>) {
    }

}
