package com.zenmera.lib.ui.session_manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.GridLayoutManager
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.Session
import com.pelsanex.im.core.toIMException
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.scheduler
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.subscribeEx
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.chatDetail.UserWrapperViewBinder
import com.zenmera.lib.ui.groupMemberList.GroupMemberListActivity
import com.zenmera.lib.util.ToastUtils
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.android.synthetic.main.activity_session_manager.*

/** 群管理: the owner sees the group's admins, adds one from the members or takes the role back. */
class SessionManagerActivity : BaseActivity() {

    companion object {
        private const val REQ_ADD_ADMIN = 1

        fun startAction(context: Context, sid: String) {
            context.startActivity(Intent(context, SessionManagerActivity::class.java).putExtra("sid", sid))
        }
    }

    private var sid = ""
    private val adapter = BaseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_session_manager)
        setToolbar(vToolbar)
        sid = intent.getStringExtra("sid") ?: ""

        tvTitle.text = "群管理"
        vBack.setOnClickListenerEx { finish() }
        adapter.register(UserWrapper::class.java, UserWrapperViewBinder(object : OnItemClickListener<User> {
            override fun onItemClick(t: User) {
                if (t.id == IMClient.sessionManager.getSessionById(sid)?.cid) return
                AlertDialog.Builder(this@SessionManagerActivity).setMessage("取消${t.cname}的管理员身份？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定") { _, _ ->
                            reloadOnSuccess(IMClient.sessionManager.deleteAdmin(sid, listOf(t.id)), "已取消管理员")
                        }.show()
            }
        }))
        adapter.items = ArrayList<Any>()
        rvAdmins.layoutManager = GridLayoutManager(this, 5)
        rvAdmins.adapter = adapter
        vAddAdmin.setOnClickListenerEx {
            GroupMemberListActivity.startActionForResult(this, sid, REQ_ADD_ADMIN, 1, false)
        }
        loadAdmins()
    }

    private fun reloadOnSuccess(change: Single<Session>, done: String) {
        change.scheduler(this).subscribeEx({
            ToastUtils.showToast(done)
            loadAdmins()
        }, {
            ToastUtils.showToast(it.toIMException().message ?: "操作失败")
        })
    }

    /** The owner first, then the admins. */
    private fun loadAdmins() {
        Observable.fromCallable {
            val session = IMClient.sessionManager.getSessionById(sid)
            val items = mutableListOf<Any>()
            session?.let { s ->
                IMClient.userManager.getUserById(s.cid)?.let { items.add(UserWrapper(it, true, true).apply { isOwner = true }) }
            }
            IMClient.sessionManager.getSessionAdmins(sid).filter { it != session?.cid }.forEach { id ->
                IMClient.userManager.getUserById(id)?.let { items.add(UserWrapper(it, true)) }
            }
            items
        }.scheduler(this).subscribeEx({
            adapter.items = it
            adapter.notifyDataSetChanged()
        }, {
            ToastUtils.showToast(it.message)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_ADD_ADMIN && resultCode == Activity.RESULT_OK) {
            val user = data?.getParcelableExtra<User>("user") ?: return
            reloadOnSuccess(IMClient.sessionManager.addAdmin(sid, listOf(user.id)), "已设为管理员")
        }
    }
}
