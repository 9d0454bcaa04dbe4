package com.zenmera.lib.ui.chatDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.GridLayoutManager
import android.widget.EditText
import com.pelsanex.im.core.IMClient
import com.pelsanex.im.core.bean.SessionType
import com.pelsanex.im.core.bean.User
import com.zenmera.lib.R
import com.zenmera.lib.common.ext.onNext
import com.zenmera.lib.common.ext.setOnClickListenerEx
import com.zenmera.lib.common.ext.setVisible
import com.zenmera.lib.model.bean.Resource
import com.zenmera.lib.ui.OnItemClickListener
import com.zenmera.lib.ui.base.BaseActivity
import com.zenmera.lib.ui.base.BaseAdapter
import com.zenmera.lib.ui.chat.ChatActivity
import com.zenmera.lib.ui.chatUserSelect.ChatUserSelectActivity
import com.zenmera.lib.ui.groupMemberList.GroupMemberListActivity
import com.zenmera.lib.ui.image_msg_history.ImageMessageHistoryActivity
import com.zenmera.lib.ui.messageHistory.MessageHistoryActivity
import com.zenmera.lib.ui.messageSearch.MessageSearchActivity
import com.zenmera.lib.ui.session.deleteMember.DeleteSessionMemberActivity
import com.zenmera.lib.ui.session_manager.SessionManagerActivity
import com.zenmera.lib.ui.session_manager.UserWrapper
import com.zenmera.lib.util.ToastUtils
import kotlinx.android.synthetic.main.activity_chat_detail.*

/**
 * 聊天详情: the members (add, remove, all), the group's name, manager and upgrade, top / mute /
 * most-often switches, the history (all of it, searched, its images), clearing it, and leaving or dissolving the group.
 */
class ChatDetailActivity : BaseActivity() {

    companion object {
        private const val REQ_ADD = 1
        private const val REQ_DELETE = 2

        /** The chat is told (extra "finish") when it was left or dissolved, or a new group replaced it. */
        fun startActionForResult(activity: Activity, sid: String, type: Int, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, ChatDetailActivity::class.java)
                    .putExtra("sid", sid).putExtra("type", type), requestCode)
        }
    }

    private lateinit var viewModel: ChatDetailVM
    private val adapter = BaseAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat_detail)
        setToolbar(vToolbar)
        viewModel = getViewModel(ChatDetailVM::class.java, mModelFactory)
        viewModel.sid = intent.getStringExtra("sid") ?: ""
        viewModel.sType = intent.getIntExtra("type", SessionType.SESSION_P2P.value)

        tvTitle.text = "聊天详情"
        vBack.setOnClickListenerEx { finish() }
        initMembers()
        initOptions()
        observe()
        viewModel.getData()
    }

    private fun initMembers() {
        val openUser = object : OnItemClickListener<User> {
            override fun onItemClick(t: User) {
                // The host app shows the contact card.
                startActivity(Intent(application.packageName + ".ContactsDetails").putExtra("imkey", t.id))
            }
        }
        adapter.register(UserWrapper::class.java, UserWrapperViewBinder(openUser))
        adapter.register(Option::class.java, OptionViewBinder(object : OnItemClickListener<Option> {
            override fun onItemClick(t: Option) {
                if (t.isAdd) {
                    ChatUserSelectActivity.startActionForResult(this@ChatDetailActivity, viewModel.memberIds.toLongArray(), REQ_ADD)
                } else {
                    DeleteSessionMemberActivity.startActionForResult(this@ChatDetailActivity, viewModel.sid, REQ_DELETE)
                }
            }
        }))
        adapter.register(MoreMember::class.java, MoreMemberViewBinder { openAllMembers() })
        adapter.items = ArrayList<Any>()
        rvMembers.layoutManager = GridLayoutManager(this, 5)
        rvMembers.adapter = adapter
    }

    private fun openAllMembers() {
        GroupMemberListActivity.startAction(this, viewModel.sid)
    }

    private fun initOptions() {
        vAllMember.setOnClickListenerEx { openAllMembers() }
        vGroupName.setOnClickListenerEx {
            if (!viewModel.canEditTitle()) {
                ToastUtils.showToast("只有群主或管理员可以修改群名称")
                return@setOnClickListenerEx
            }
            val input = EditText(this)
            input.setText(tvGroupName.text)
            AlertDialog.Builder(this).setTitle("修改群名称").setView(input)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定") { _, _ ->
                        val name = input.text.toString().trim()
                        if (name.isNotEmpty()) viewModel.renameSession(name)
                    }.show()
        }
        vGroupManager.setOnClickListenerEx { SessionManagerActivity.startAction(this, viewModel.sid) }
        vUpgrade.setOnClickListenerEx {
            AlertDialog.Builder(this).setMessage("确定升级该群吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定") { _, _ -> viewModel.upgrade() }.show()
        }
        swTop.setOnCheckedChangeListener { v, checked -> if (v.isPressed) viewModel.topConversation(checked) }
        swMute.setOnCheckedChangeListener { v, checked -> if (v.isPressed) viewModel.setNotify(!checked) }
        swOften.setOnCheckedChangeListener { v, checked -> if (v.isPressed) viewModel.ofterConversation(checked) }
        vHistory.setOnClickListenerEx { MessageHistoryActivity.startAction(this, viewModel.sid) }
        vSearchHistory.setOnClickListenerEx { MessageSearchActivity.startAction(this, viewModel.sid, viewModel.sType) }
        vImageHistory.setOnClickListenerEx { ImageMessageHistoryActivity.startAction(this, viewModel.sid) }
        vClearHistory.setOnClickListenerEx {
            AlertDialog.Builder(this).setMessage("确定清空聊天记录吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("清空") { _, _ -> viewModel.deleteHistory() }.show()
        }
        vExit.setOnClickListenerEx {
            AlertDialog.Builder(this).setMessage(if (viewModel.isOwner()) "确定解散该群吗？" else "确定退出该群吗？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定") { _, _ ->
                        viewModel.deleteOrExitSession()
                        setResult(Activity.RESULT_OK, Intent().putExtra("finish", true))
                        finish()
                    }.show()
        }
    }

    private fun observe() {
        viewModel.members.onNext(this) {
            if (it.status == Resource.Status.SUCCESS) {
                adapter.items = ArrayList<Any>(it.data ?: emptyList())
                adapter.notifyDataSetChanged()
            } else {
                ToastUtils.showToast(it.error?.message)
            }
        }
        viewModel.conversationRes.onNext(this) {
            swTop.isChecked = it?.isTop ?: false
            swMute.isChecked = it != null && !it.isNotification
            swOften.isChecked = it?.isOfter ?: false
        }
        viewModel.sessionRes.onNext(this) { session ->
            val group = session != null && viewModel.sType != SessionType.SESSION_P2P.value && viewModel.sType != SessionType.FILE_HELP.value
            vGroup.setVisible(group)
            vExit.setVisible(group && viewModel.sType != SessionType.SESSION_DEPT.value)
            if (session == null) return@onNext
            tvGroupName.text = session.title
            vExit.text = if (viewModel.isOwner()) "解散群聊" else "删除并退出"
            vGroupManager.setVisible(viewModel.isOwner())
            vUpgrade.setVisible(viewModel.admins.contains(IMClient.currentUserId) &&
                    (session.type == SessionType.SESSION.value || session.type == SessionType.SESSION_DISC.value))
        }
        viewModel.loading.onNext(this) { if (it) showLoadingDialog() else closeLoadingDialog() }
        viewModel.openSession.onNext(this) {
            ChatActivity.startAction(this, it.sid, it.type)
            setResult(Activity.RESULT_OK, Intent().putExtra("finish", true))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            REQ_ADD -> {
                val users = data?.getParcelableArrayListExtra<User>("users") ?: return
                // A one-to-one chat grows into a new group; a group takes the users in.
                if (viewModel.sType == SessionType.SESSION_P2P.value) {
                    viewModel.createGroup(users.toMutableList())
                } else {
                    viewModel.addUserToSession(users)
                }
            }
            REQ_DELETE -> viewModel.getData()
        }
    }
}
