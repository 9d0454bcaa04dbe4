package com.zenmera.lib.ui.search

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.afterTextChanged
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.chat.ChatActivity
import com.zenmera.lib.ui.contact.SessionViewBinder
import com.zenmera.lib.ui.search.messageSearchList.MessageSearchListActivity
import com.zenmera.lib.ui.user.search.UserSearchActivity
import com.zenmera.lib.ui.user.search.UserViewBinder
import com.zenmera.lib.ui.userinfo.UserInfoActivity
import kotlinx.android.synthetic.main.activity_im_search.*

/**
 * The chat list's search: contacts, group chats and chat records matching what is typed. "More"
 * lists every match of that kind.
 */
class SearchActivity : BaseActivity() {

    lateinit var viewModel: SearchVM
    private val adapter = BaseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_search)
        toolbar.title = "搜索"
        toolbar.setNavigationOnClickListener { finish() }
        viewModel = getViewModel(SearchVM::class.java, mModelFactory)
        adapter.register(SearchGroup::class.java, SearchGroupViewBinder())
        adapter.register(User::class.java, UserViewBinder(object : OnItemClickListener<User> {
            override fun onItemClick(t: User) = UserInfoActivity.startAction(this@SearchActivity, t.id)
        }))
        adapter.register(Session::class.java, SessionViewBinder(object : OnItemClickListener<Session> {
            override fun onItemClick(t: Session) {
                ChatActivity.startAction(this@SearchActivity, t.sid, t.type)
            }
        }))
        adapter.register(SearchVM.SearchResult::class.java, SearchResultViewBinder(object : OnItemClickListener<SearchVM.SearchResult> {
            override fun onItemClick(t: SearchVM.SearchResult) {
                ChatActivity.startAction(this@SearchActivity, t.conversation.sid, t.conversation.type)
            }
        }))
        adapter.register(More::class.java, MoreViewBinder { showMore(it.type) })
        rvList.layoutManager = LinearLayoutManagerWrapper(this)
        rvList.adapter = adapter
        etSearch.afterTextChanged { viewModel.onTextChanged(it) }
        viewModel.searchResult.onNext(this) {
            adapter.mData.clear()
            adapter.mData.addAll(it)
            adapter.notifyDataSetChanged()
            tvEmpty.setVisible(it.isEmpty())
        }
    }

    private fun showMore(type: MoreType) {
        val keyword = etSearch.text.toString().trim()
        when (type) {
            MoreType.HISTORY -> MessageSearchListActivity.startAction(this, keyword)
            MoreType.SESSION -> UserSearchActivity.startAction(this, keyword, UserSearchActivity.SearchType.SESSION)
            MoreType.CONVERSATION -> UserSearchActivity.startAction(this, keyword, UserSearchActivity.SearchType.CONVERSATION)
            MoreType.FILE -> UserSearchActivity.startAction(this, keyword, UserSearchActivity.SearchType.FILE)
            MoreType.USER -> UserSearchActivity.startAction(this, keyword, UserSearchActivity.SearchType.USER)
        }
    }

    companion object {
        fun startAction(fragment: Fragment) {
            fragment.startActivity(Intent(fragment.requireContext(), SearchActivity::class.java))
        }
    }
}
