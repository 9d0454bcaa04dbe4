package com.zenmera.lib.ui.userselect

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.afterTextChanged
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.base.LinearLayoutManagerWrapper
import com.zenmera.lib.ui.user.search.UserViewBinder
import kotlinx.android.synthetic.main.activity_im_user_select.*

/**
 * Picks users for a new group chat. The ids given are already chosen and stay so; the confirmed
 * choice comes back as EXTRA_SELECTED (the newly picked ids).
 */
class UserSelectActivity : BaseActivity() {

    lateinit var viewModel: UserSelectVM
    lateinit var resultVm: SelectUserResultVM
    private val adapter = BaseAdapter()
    private val selectedAdapter = BaseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_im_user_select)
        toolbar.title = "选择联系人"
        toolbar.setNavigationOnClickListener { finish() }
        tvAction.setVisible(true)
        tvAction.setOnClickListenerEx { confirm() }
        viewModel = getViewModel(UserSelectVM::class.java, mModelFactory)
        resultVm = getViewModel(SelectUserResultVM::class.java, mModelFactory)
        viewModel.fixed = intent.getLongArrayExtra(EXTRA_FIXED)?.toSet() ?: emptySet()

        adapter.register(User::class.java, UserViewBinder(object : OnItemClickListener<User> {
            override fun onItemClick(t: User) = toggle(t)
        }, true))
        rvList.layoutManager = LinearLayoutManagerWrapper(this)
        rvList.adapter = adapter
        selectedAdapter.register(User::class.java, SelectedUserViewBinder(object : OnItemClickListener<User> {
            override fun onItemClick(t: User) = toggle(t)
        }))
        rvSelected.layoutManager = LinearLayoutManagerWrapper(this, LinearLayoutManager.HORIZONTAL, false)
        rvSelected.adapter = selectedAdapter

        etSearch.afterTextChanged { viewModel.onTextChanged(it) }
        viewModel.users.onNext(this) {
            adapter.mData.clear()
            adapter.mData.addAll(it)
            adapter.notifyDataSetChanged()
        }
        resultVm.selectedUser.onNext(this) {
            viewModel.selectedIds = it.map { u -> u.id }.toSet()
            selectedAdapter.mData.clear()
            selectedAdapter.mData.addAll(it)
            selectedAdapter.notifyDataSetChanged()
            rvSelected.setVisible(it.isNotEmpty())
            tvAction.text = if (it.isEmpty()) "确定" else "确定(${it.size})"
        }
        if (resultVm.selectedUser.value == null) resultVm.selectedUser.value = emptyList()
        viewModel.load()
    }

    private fun toggle(user: User) {
        if (user.myself || user.disabled) return
        val selected = resultVm.selectedUser.value ?: emptyList()
        val picked = selected.none { it.id == user.id }
        resultVm.selectedUser.value = if (picked) selected + user else selected.filter { it.id != user.id }
        adapter.mData.filterIsInstance<User>().filter { it.id == user.id }.forEach { it.selected = picked }
        adapter.notifyDataSetChanged()
    }

    private fun confirm() {
        val ids = resultVm.selectedUser.value?.map { it.id }?.toLongArray() ?: LongArray(0)
        if (ids.isEmpty()) return
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_SELECTED, ids))
        finish()
    }

    companion object {
        const val EXTRA_FIXED = "fixed"
        const val EXTRA_SELECTED = "selected"

        fun startActionForResult(activity: Activity, fixed: LongArray, reqCode: Int) {
            activity.startActivityForResult(Intent(activity, UserSelectActivity::class.java).putExtra(EXTRA_FIXED, fixed), reqCode)
        }
    }
}
