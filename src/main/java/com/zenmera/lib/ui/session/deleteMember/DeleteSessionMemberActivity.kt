package com.zenmera.lib.ui.session.deleteMember

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.model.bean.Resource
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.user.search.UserViewBinder
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_delete_session_member.*

/** 移除成员: tick members of the session and remove them; the caller reloads on RESULT_OK. */
class DeleteSessionMemberActivity : BaseActivity() {

    companion object {
        fun startActionForResult(activity: Activity, sid: String, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, DeleteSessionMemberActivity::class.java).putExtra("sid", sid), requestCode)
        }
    }

    private lateinit var viewModel: DeleteMemberVM
    private val adapter = BaseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_session_member)
        setToolbar(vToolbar)
        viewModel = getViewModel(DeleteMemberVM::class.java, mModelFactory)
        viewModel.sid = intent.getStringExtra("sid") ?: ""

        tvTitle.text = "移除成员"
        vBack.setOnClickListenerEx { finish() }
        adapter.register(User::class.java, UserViewBinder(object : OnItemClickListener<User> {
            override fun onItemClick(t: User) {
                viewModel.toggle(t)
                adapter.notifyItemChanged(adapter.items.indexOf(t))
                tvConfirm.text = if (viewModel.selected.isEmpty()) "确定" else "确定(${viewModel.selected.size})"
            }
        }, true))
        adapter.items = ArrayList<Any>()
        rvMembers.layoutManager = LinearLayoutManager(this)
        rvMembers.adapter = adapter

        tvConfirm.setOnClickListenerEx {
            if (viewModel.selected.isEmpty()) {
                ToastUtils.showToast("请选择要移除的成员")
                return@setOnClickListenerEx
            }
            AlertDialog.Builder(this).setMessage("确定移除选中的${viewModel.selected.size}位成员吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("移除") { _, _ ->
                        showLoadingDialog()
                        viewModel.delete {
                            closeLoadingDialog()
                            ToastUtils.showToast(it ?: "移除失败")
                        }
                    }.show()
        }
        viewModel.members.onNext(this) {
            if (it.status == Resource.Status.SUCCESS) {
                adapter.items = ArrayList<Any>(it.data ?: emptyList())
                adapter.notifyDataSetChanged()
            } else {
                ToastUtils.showToast(it.error?.message)
            }
        }
        viewModel.deleted.onNext(this) {
            closeLoadingDialog()
            ToastUtils.showToast("移除成功")
            setResult(Activity.RESULT_OK)
            finish()
        }
        viewModel.loadMembers()
    }
}
