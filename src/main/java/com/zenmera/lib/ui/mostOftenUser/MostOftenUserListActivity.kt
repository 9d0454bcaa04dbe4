package com.zenmera.lib.ui.mostOftenUser

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import com.pelsanex.im.core.bean.Session
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.chat.ChatActivity
import com.zenmera.lib.ui.contact.SessionViewBinder
import kotlinx.android.synthetic.main.activity_im_list.*

/**
 * One list of groups (see SessionListType); a tap opens the group's chat.
 */
class MostOftenUserListActivity : BaseActivity() {

    enum class SessionListType(val title: String) {
        MOST_OFTEN("常用群"), FIX("固定群"), TEMP("讨论组"), NORMAL("普通群")
    }

    lateinit var viewModel: BaseListVm
    private val adapter = BaseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_list)
        val type = intent.getSerializableExtra(EXTRA_TYPE) as? SessionListType ?: SessionListType.MOST_OFTEN
        toolbar.title = type.title
        toolbar.setNavigationOnClickListener { finish() }
        viewModel = getViewModel(BaseListVm::class.java, mModelFactory)
        adapter.register(Session::class.java, SessionViewBinder(object : OnItemClickListener<Session> {
            override fun onItemClick(t: Session) {
                ChatActivity.startAction(this@MostOftenUserListActivity, t.sid, t.type)
            }
        }))
        rvList.layoutManager = LinearLayoutManagerWrapper(this)
        rvList.adapter = adapter
        refreshLayout.setOnRefreshListener { viewModel.load(type) }
        viewModel.sessions.onNext(this) {
            refreshLayout.isRefreshing = false
            adapter.mData.clear()
            adapter.mData.addAll(it)
            adapter.notifyDataSetChanged()
        }
        viewModel.load(type)
    }

    companion object {
        const val EXTRA_TYPE = "type"

        fun startAction(fragment: Fragment, type: SessionListType) {
            fragment.startActivity(Intent(fragment.requireContext(), MostOftenUserListActivity::class.java).putExtra(EXTRA_TYPE, type))
        }
    }
}
