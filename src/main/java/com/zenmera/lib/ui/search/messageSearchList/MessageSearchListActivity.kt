package com.zenmera.lib.ui.search.messageSearchList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.chat.ChatActivity
import com.zenmera.lib.ui.search.SearchGroup
import com.zenmera.lib.ui.search.SearchGroupViewBinder
import com.zenmera.lib.ui.search.SearchResultViewBinder
import com.zenmera.lib.ui.search.SearchVM
import com.zenmera.lib.ui.user.search.UserSearchActivity
import com.zenmera.lib.ui.user.search.UserSearchVM
import kotlinx.android.synthetic.main.activity_im_list.*

/**
 * Every chat whose records match the keyword, with the number of matching messages; a tap opens
 * that chat.
 */
class MessageSearchListActivity : BaseActivity() {

    lateinit var viewModel: UserSearchVM
    private val adapter = BaseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_list)
        val keyword = intent.getStringExtra(EXTRA_KEYWORD) ?: ""
        toolbar.title = "“$keyword”的聊天记录"
        toolbar.setNavigationOnClickListener { finish() }
        viewModel = getViewModel(UserSearchVM::class.java, mModelFactory)
        viewModel.searchTypes = listOf(UserSearchActivity.SearchType.CHAT_HISTORY)
        viewModel.loadMore = true
        adapter.register(SearchGroup::class.java, SearchGroupViewBinder())
        adapter.register(SearchVM.SearchResult::class.java, SearchResultViewBinder(object : OnItemClickListener<SearchVM.SearchResult> {
            override fun onItemClick(t: SearchVM.SearchResult) {
                ChatActivity.startAction(this@MessageSearchListActivity, t.conversation.sid, t.conversation.type)
            }
        }))
        rvList.layoutManager = LinearLayoutManagerWrapper(this)
        rvList.adapter = adapter
        refreshLayout.setOnRefreshListener { viewModel.onTextChanged(keyword) }
        viewModel.searchResult.onNext(this) {
            refreshLayout.isRefreshing = false
            adapter.mData.clear()
            adapter.mData.addAll(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.onTextChanged(keyword)
    }

    companion object {
        const val EXTRA_KEYWORD = "keyword"

        fun startAction(activity: Activity, keyword: String) {
            activity.startActivity(Intent(activity, MessageSearchListActivity::class.java).putExtra(EXTRA_KEYWORD, keyword))
        }
    }
}
