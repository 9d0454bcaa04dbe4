/*
 * Lists the session groups produced by SessionVM as Root rows and, on a tap, opens
 * MostOftenUserListActivity with the list type matching that row. onActivityCreated sets up the
 * adapter and binder, subscribes to the view model's data, and only then asks for the groups.
 */
package com.zenmera.lib.ui.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.base.BaseFragment
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.mostOftenUser.MostOftenUserListActivity
import kotlinx.android.synthetic.main.frag_most_often_user_list.*

class SessionFragment : BaseFragment() {

    lateinit var viewModel: SessionVM
    lateinit var adapter: BaseAdapter

    companion object {
        fun newInstance(): SessionFragment = SessionFragment().apply { arguments = Bundle() }
    }

    // Reuses the most-often user list layout; rvUserList comes from that layout's synthetic
    // import.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.frag_most_often_user_list, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Unlike MostOftenUserListFragment, the view model here is owned by this fragment itself.
        viewModel = getViewModel(SessionVM::class.java, mModelFactory, this)
        adapter = BaseAdapter().also { rvUserList.adapter = it }
        rvUserList.layoutManager = LinearLayoutManagerWrapper(context)
        adapter.register(Root::class.java, RootViewBinder(object : OnItemClickListener<Root> {
            override fun onItemClick(t: Root) {
                super.onItemClick(t)
                // For example a row with type TYPE_FIX (8) opens the FIX list, while
                // TYPE_MOST_OFTEN (5) and any unmapped type fall through to MOST_OFTEN.
                val type = when (t.type) {
                    Root.TYPE_TEMP -> MostOftenUserListActivity.SessionListType.TEMP
                    Root.TYPE_NORAML -> MostOftenUserListActivity.SessionListType.NORMAL
                    Root.TYPE_FIX -> MostOftenUserListActivity.SessionListType.FIX
                    else -> MostOftenUserListActivity.SessionListType.MOST_OFTEN
                }
                MostOftenUserListActivity.startAction(this@SessionFragment, type)
            }
        }))

        // Each emission replaces the list contents entirely.
        viewModel.data.onNext(this) {
            adapter.mData.clear()
            adapter.mData.addAll(it)
            adapter.notifyDataSetChanged()
        }
        // Requested after the observer is attached so the loaded groups are shown.
        viewModel.getSessionGroup()
    }

}
