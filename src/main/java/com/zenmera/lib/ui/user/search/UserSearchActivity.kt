package com.zenmera.lib.ui.user.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.MessageFile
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
import com.zenmera.lib.ui.search.ConversationSearchVO
import com.zenmera.lib.ui.search.ConversationViewBinder
import com.zenmera.lib.ui.search.MessageFileViewBinder
import com.zenmera.lib.ui.search.More
import com.zenmera.lib.ui.search.MoreViewBinder
import com.zenmera.lib.ui.search.SearchGroup
import com.zenmera.lib.ui.search.SearchGroupViewBinder
import com.zenmera.lib.ui.search.SearchResultViewBinder
import com.zenmera.lib.ui.search.SearchVM
import com.zenmera.lib.ui.userinfo.UserInfoActivity
import kotlinx.android.synthetic.main.activity_im_search.*

/**
 * Searches the kinds given (contacts by default) as the user types. A contact opens its profile,
 * or, in select mode, is returned as the result (EXTRA_SELECTED); groups and conversations open
 * their chat; "more" lists every match of that kind.
 */
class UserSearchActivity : BaseActivity() {

    enum class SearchType { USER, FILE, CONVERSATION, SESSION, CHAT_HISTORY }

    lateinit var viewModel: UserSearchVM
    private val adapter = BaseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_search)
        toolbar.title = "搜索"
        toolbar.setNavigationOnClickListener { finish() }
        viewModel = getViewModel(UserSearchVM::class.java, mModelFactory)
        viewModel.searchTypes = intent.getStringArrayExtra(EXTRA_TYPES)?.map { SearchType.valueOf(it) } ?: listOf(SearchType.USER)
        viewModel.selectModel = intent.getBooleanExtra(EXTRA_SELECT, false)
        viewModel.loadMore = intent.getBooleanExtra(EXTRA_ALL, false)
        register()
        rvList.layoutManager = LinearLayoutManagerWrapper(this)
        rvList.adapter = adapter
        etSearch.afterTextChanged { viewModel.onTextChanged(it) }
        viewModel.searchResult.onNext(this) {
            adapter.mData.clear()
            adapter.mData.addAll(it)
            adapter.notifyDataSetChanged()
            tvEmpty.setVisible(it.isEmpty())
        }
        intent.getStringExtra(EXTRA_KEYWORD)?.let { etSearch.setText(it) }
    }

    private fun register() {
        adapter.register(SearchGroup::class.java, SearchGroupViewBinder())
        adapter.register(User::class.java, UserViewBinder(object : OnItemClickListener<User> {
            override fun onItemClick(t: User) {
                if (viewModel.selectModel) {
                    setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SELECTED, t.id))
                    finish()
                } else {
                    UserInfoActivity.startAction(this@UserSearchActivity, t.id)
                }
            }
        }, viewModel.selectModel))
        adapter.register(Session::class.java, SessionViewBinder(object : OnItemClickListener<Session> {
            override fun onItemClick(t: Session) {
                ChatActivity.startAction(this@UserSearchActivity, t.sid, t.type)
            }
        }))
        adapter.register(ConversationSearchVO::class.java, ConversationViewBinder {
            ChatActivity.startAction(this, it.sid, it.type)
        })
        adapter.register(SearchVM.SearchResult::class.java, SearchResultViewBinder(object : OnItemClickListener<SearchVM.SearchResult> {
            override fun onItemClick(t: SearchVM.SearchResult) {
                ChatActivity.startAction(this@UserSearchActivity, t.conversation.sid, t.conversation.type)
            }
        }))
        adapter.register(MessageFile::class.java, MessageFileViewBinder(object : OnItemClickListener<MessageFile> {
            override fun onItemClick(t: MessageFile) {
                val type = IMClient.chatManager.getConversation(t.sid)?.type ?: 0
                ChatActivity.startAction(this@UserSearchActivity, t.sid, type)
            }
        }))
        adapter.register(More::class.java, MoreViewBinder {
            // Shows every match of the kinds searched instead of the first few.
            viewModel.loadMore = true
            viewModel.onTextChanged(etSearch.text.toString())
        })
    }

    companion object {
        const val EXTRA_TYPES = "types"
        const val EXTRA_KEYWORD = "keyword"
        const val EXTRA_SELECT = "select"
        const val EXTRA_ALL = "all"
        const val EXTRA_SELECTED = "selectedUserId"
        const val REQ_SEARCH = 0x102

        fun intent(context: Context, keyword: String?, vararg types: SearchType): Intent =
                Intent(context, UserSearchActivity::class.java)
                        .putExtra(EXTRA_TYPES, types.map { it.name }.toTypedArray())
                        .putExtra(EXTRA_KEYWORD, keyword)

        fun startActionForResult(fragment: Fragment, selectModel: Boolean = false) {
            fragment.startActivityForResult(intent(fragment.requireContext(), null, SearchType.USER)
                    .putExtra(EXTRA_SELECT, selectModel), REQ_SEARCH)
        }

        /** Every match of one kind, from the "more" row of the global search. */
        fun startAction(activity: Activity, keyword: String, type: SearchType) {
            activity.startActivity(intent(activity, keyword, type).putExtra(EXTRA_ALL, true))
        }
    }
}
