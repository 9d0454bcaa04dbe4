package com.zenmera.lib.ui.groupMemberList

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.afterTextChanged
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.model.bean.Resource
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.user.search.UserViewBinder
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_group_member_list.*

/**
 * 群成员: all members of a session, searchable. Opened for a result it picks one member (extra
 * "user"), e.g. whom to @ or whom to make an admin; otherwise a tap shows the contact card.
 */
class GroupMemberListActivity : BaseActivity() {

    companion object {
        fun startAction(context: Context, sid: String) {
            context.startActivity(Intent(context, GroupMemberListActivity::class.java).putExtra("sid", sid))
        }

        /** action 1 leaves the owner out; showAdmins false leaves out the owner and the admins. */
        @JvmOverloads
        fun startActionForResult(activity: Activity, sid: String, requestCode: Int, action: Int = 0, showAdmins: Boolean = true) {
            activity.startActivityForResult(Intent(activity, GroupMemberListActivity::class.java)
                    .putExtra("sid", sid)
                    .putExtra("pick", true)
                    .putExtra("action", action)
                    .putExtra("showAdmins", showAdmins), requestCode)
        }
    }

    private lateinit var viewModel: GroupMemberListVM
    private val adapter = BaseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_member_list)
        setToolbar(vToolbar)
        viewModel = getViewModel(GroupMemberListVM::class.java, mModelFactory)
        viewModel.sid = intent.getStringExtra("sid") ?: ""
        viewModel.action = intent.getIntExtra("action", 0)
        viewModel.showAdmins = intent.getBooleanExtra("showAdmins", true)
        val pick = intent.getBooleanExtra("pick", false)

        tvTitle.text = if (pick) "选择成员" else "群成员"
        vBack.setOnClickListenerEx { finish() }

        adapter.register(User::class.java, UserViewBinder(object : OnItemClickListener<User> {
            override fun onItemClick(t: User) {
                if (pick) {
                    setResult(Activity.RESULT_OK, Intent().putExtra("user", t))
                    finish()
                } else {
                    startActivity(Intent(application.packageName + ".ContactsDetails").putExtra("imkey", t.id))
                }
            }
        }))
        adapter.items = ArrayList<Any>()
        rvMembers.layoutManager = LinearLayoutManager(this)
        rvMembers.adapter = adapter

        etSearch.afterTextChanged { viewModel.searchTextChange(it.trim()) }

        viewModel.membersList.onNext(this) {
            if (it.status == Resource.Status.SUCCESS) {
                adapter.items = ArrayList<Any>(it.data ?: emptyList())
                adapter.notifyDataSetChanged()
                if (!pick) tvTitle.text = "群成员(${viewModel.memberDatas.size})"
            } else {
                ToastUtils.showToast(it.error?.message)
            }
        }
        viewModel.getAllMember()
    }
}
